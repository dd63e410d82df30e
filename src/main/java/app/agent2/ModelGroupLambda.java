/*
 * Renders one of two Compose bodies from a single lambda class, chosen by the kind set in its
 * constructor: the first constructor sets 0 and the second sets 1. Both constructors fill the same
 * nine fields, so each field's runtime type depends on kind, and c casts each one back before use.
 * Kind 0 draws a puzzle from two bitmaps, then a slider, a submit button and a fetch button. Kind
 * 1 draws a header, a two-button row, a status line, one card per group JSON object and a refresh
 * footer. Any throwable raised in c is rethrown unchanged through sneakyThrow.
 */
package app.agent2;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.chat.SuspendAction;
import app.functions.SwitchFunction;
import app.support.ComposeRuntime;
import app.support.SwitchFunction1;
import app.tasks.CreateGroupAction;

import java.util.List;

import org.json.JSONObject;

// kind 0: slider verification panel for login; kind 1: model group page.
public final class ModelGroupLambda implements t6.f_2 {

    /**
     * Kind 0: the first Bitmap, which sets the puzzle's aspect ratio and goes to PuzzleLayout.
     * Kind 1: the RemoteData whose value is turned into the group list.
     */
    public final Object primary;
    /**
     * Only the constructors set this, to 0 or 1; c sends any value other than 0 to the group-page
     * branch.
     */
    public final int kind;
    /**
     * Kind 0: the second Bitmap for PuzzleLayout. Kind 1: the t6.a_2 passed to
     * AgentUi.outlinedActionButton.
     */
    public final Object secondary;
    /**
     * Kind 0: puzzle JSON that must hold integer "width" and "pieceWidth" keys. Kind 1: the
     * w0.z0_2 handed to CreateGroupAction.
     */
    public final Object data;
    /**
     * Kind 0: the slider's upper bound. Kind 1: the w0.z0_2 passed to each GroupPanelRenderer as
     * its fourth argument.
     */
    public final Object height;
    public final MobileState session;
    /**
     * Kind 0: a w0.d1_2 whose g() gives the slider value; the value-change and submit actions also
     * receive it. Kind 1: passed through to every GroupPanelRenderer.
     */
    public final w0.z0_2 scrollState;
    public final ApiClient callbacks;
    /**
     * Kind 0: the token string given to the fetch and submit actions. Kind 1: the last w0.z0_2
     * argument of GroupPanelRenderer.
     */
    public final Object title;

    /**
     * Any of the bitmaps, the puzzle JSON or the slider bound may be null; c then shows a text
     * prompt in place of the puzzle, but it still draws the fetch button.
     */
    public ModelGroupLambda(final Bitmap primary, final Bitmap secondary, final JSONObject data, final Integer height, final MobileState session, final w0.d1_2 scrollState, final ApiClient callbacks, final String title) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.data = data;
        this.height = height;
        this.session = session;
        this.scrollState = scrollState;
        this.callbacks = callbacks;
        this.title = title;
    }

    /**
     * Kind 1. Here data, height, scrollState and title all hold w0.z0_2 values, and primary holds
     * the RemoteData.
     */
    public ModelGroupLambda(final MobileState session, final RemoteData primary, final ApiClient callbacks, final t6.a_2 secondary, final w0.z0_2 data, final w0.z0_2 height, final w0.z0_2 scrollState, final w0.z0_2 title) {
        this.kind = 1;
        this.session = session;
        this.primary = primary;
        this.callbacks = callbacks;
        this.secondary = secondary;
        this.data = data;
        this.height = height;
        this.scrollState = scrollState;
        this.title = title;
    }

    /**
     * Casts the stored fields for the current kind and builds the body. Each callback is read back
     * with composer.Q() and is rebuilt only when that returns w0.n_2.a or a dependency check
     * returns true; the new callback is then passed to composer.o0.
     */
    @Override
    public final Object c(final Object scope, final Object composerArg, final Object flags) {
        try {
            switch (this.kind) {
                case 0: {
                    final Bitmap bitmap1 = (Bitmap) this.primary;
                    final Bitmap bitmap2 = (Bitmap) this.secondary;
                    final JSONObject puzzleInfo = (JSONObject) this.data;
                    final Integer sliderMax = (Integer) this.height;
                    final w0.d1_2 offsetState = (w0.d1_2) this.scrollState;
                    final String token = (String) this.title;
                    final u.u_2 columnScope = (u.u_2) scope;
                    final w0.r_2 composer = (w0.r_2) composerArg;
                    final int changedFlags = (Integer) flags;
                    u6.j_2.f("$this$Panel", columnScope);
                    // The second argument is false only when bit 0 of the flags is clear and bit 4
                    // is set. For example, 16 & 0x11 is 16, which gives false, while 17 & 0x11 is
                    // 17, which gives true.
                    if (composer.V(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        w0.r2_2 localTypography = s0.aa.a;
                        s0.n9.b("\u767b\u5f55\u9a8c\u8bc1", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((s0.z9) composer.j(localTypography)).h, composer, 6, 0, 131070);
                        MobileState session = this.session;
                        ApiClient callbacks = this.callbacks;
                        w0.u0_2 empty = w0.n_2.a;
                        // The puzzle needs all four values. If even one of them is null, the else
                        // branch prints a prompt instead.
                        if (bitmap1 != null && bitmap2 != null && puzzleInfo != null && sliderMax != null) {
                            composer.e0(1828604805);
                            // getInt throws JSONException when a key is missing; the outer catch
                            // lets it propagate unchecked.
                            final int width = puzzleInfo.getInt("width");
                            final int pieceWidth = puzzleInfo.getInt("pieceWidth");
                            i1.o_2 modifier = i1.o_2.a;
                            // The width is cast to float before the division, so a 300 by 150
                            // bitmap gives a ratio of 2.0 rather than an integer quotient.
                            u.d_2.a(androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.e(modifier,
                                    1.0F), (float) bitmap1.getWidth() / bitmap1.getHeight()), null,
                                    e1.k_2.d(-2139139064, new PuzzleLayout(bitmap1, bitmap2, pieceWidth, width, offsetState), composer), composer, 3072);
                            float offset = offsetState.g();
                            float max = sliderMax.intValue();
                            // The slider spans 0 to sliderMax; a bound of 260 gives the range 0.0
                            // to 260.0.
                            z6.a_2 range = new z6.a_2(0.0F, max);
                            boolean enabled = !session.busy;
                            Object pointerFilter = composer.Q();
                            // This callback is built only on the empty marker and has no
                            // dependency check, so one instance is kept from then on.
                            if (pointerFilter == empty) {
                                pointerFilter = new SwitchFunction1(25);
                                composer.o0(pointerFilter);
                            }
                            i1.r_2 sliderModifier = p2.m_2.a(modifier, false, (t6.c_2) pointerFilter);
                            boolean stateChanged = composer.f(offsetState);
                            Object onValueChange = composer.Q();
                            // The value-change action is rebuilt whenever composer.f reports that
                            // offsetState changed.
                            if (stateChanged || onValueChange == empty) {
                                onValueChange = new SwitchFunction(4, offsetState);
                                composer.o0(onValueChange);
                            }
                            s0.l7_2.b(offset, (t6.c_2) onValueChange, sliderModifier, enabled, range, 0, null, null, composer, 0, 480);
                            // The bitwise | runs all three checks on every pass, in the same
                            // order, even after an earlier one returns true.
                            boolean submitChanged = composer.h(callbacks) | composer.f(token) | composer.f(offsetState);
                            Object onSubmit = composer.Q();
                            if (submitChanged || onSubmit == empty) {
                                onSubmit = new SuspendAction(callbacks, token, offsetState, 3);
                                composer.o0(onSubmit);
                            }
                            s0.o_2.b((t6.a_2) onSubmit, null, !session.busy, null, null, null, null, null, AgentUi.verifyButtonContent, composer, 805306368,
                                    506);
                            composer.q(false);
                        } else {
                            // This branch has its own e0 key and its own q(false), just like the
                            // puzzle branch, so each path pairs its calls.
                            composer.e0(1444490774);
                            s0.n9.b("\u8bf7\u83b7\u53d6\u767b\u5f55\u9a8c\u8bc1\u56fe\u7247\u3002", null, 0L, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(localTypography)).k, composer, 6, 0, 131070);
                            composer.q(false);
                        }
                        // The fetch action sits after the if/else, so both the puzzle and the
                        // prompt paths draw it, and it is disabled while session.busy is set.
                        boolean fetchChanged = composer.h(callbacks) | composer.f(token);
                        Object onFetch = composer.Q();
                        if (fetchChanged || onFetch == empty) {
                            onFetch = new FetchAction(callbacks, token, 0);
                            composer.o0(onFetch);
                        }
                        s0.o_2.s((t6.a_2) onFetch, null, !session.busy, null, null, null, AgentUi.fetchImageButtonContent, composer, 805306368, 506);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
                default: {
                    // Kind 1: value holds the raw payload that AgentScreensKt.toJsonObjectList
                    // converts to a list of group objects.
                    final RemoteData keyGroupInfo = (RemoteData) this.primary;
                    final Object value = keyGroupInfo.value;
                    final t6.a_2 onCreateGroup = (t6.a_2) this.secondary;
                    final w0.z0_2 showNameDialog = (w0.z0_2) this.data;
                    final w0.z0_2 editingName = (w0.z0_2) this.height;
                    final w0.z0_2 editingGroupScope = (w0.z0_2) this.title;
                    final u.u_2 columnScope = (u.u_2) scope;
                    final w0.r_2 composer = (w0.r_2) composerArg;
                    final int changedFlags = (Integer) flags;
                    u6.j_2.f("$this$Page", columnScope);
                    if (composer.V(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        SectionComponents.sectionHeader("\u6a21\u578b\u5206\u7ec4",
                                "\u5c06\u591a\u4e2a\u6a21\u578b\u7ec4\u7ec7\u4e3a\u4e00\u7ec4\uff0c\u4f9b API \u5bc6\u94a5\u9009\u62e9\u6388\u6743",
                                composer, 54);
                        MobileState session2 = this.session;
                        // A logged-out session sees only the empty-state text; none of the buttons
                        // or group cards are built.
                        if (!session2.isLoggedIn()) {
                            composer.e0(-948966964);
                            SectionComponents.emptyState("\u767b\u5f55\u540e\u7ba1\u7406\u6a21\u578b\u5206\u7ec4",
                                    "\u5206\u7ec4\u4e0e\u5bc6\u94a5\u6743\u9650\u7531\u8d26\u6237\u670d\u52a1\u6821\u9a8c\u3002",
                                    composer, 54);
                            composer.q(false);
                        } else {
                            composer.e0(646904031);
                            i1.o_2 modifier = i1.o_2.a;
                            float weight = 1.0F;
                            // The row fills the full width (fraction 1.0), and u.j_2.g(8) sets the
                            // spacing passed to the measure policy.
                            i1.r_2 rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                            u.f1_2 measurePolicy = u.e1_2.a(u.j_2.g(8), i1.c_2.m, composer, 6);
                            int hashCode = Long.hashCode(composer.T);
                            w0.o1_2 compositionLocalMap = composer.l();
                            i1.r_2 materializedModifier = i1.a_2.c(rowModifier, composer);
                            h2.k_2.f.getClass();
                            h2.i_2 nodeFactory = h2.j_2.b;
                            composer.h0();
                            // composer.S chooses between composer.k with the node factory and
                            // composer.r0(); after this, the measure policy, the locals map and
                            // the modifier are applied through w0.b_2.y.
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            w0.b_2.y(measurePolicy, h2.j_2.f, composer);
                            w0.b_2.y(compositionLocalMap, h2.j_2.e, composer);
                            h2.h_2 setCompositeKeyHash = h2.j_2.g;
                            // The key hash is written when composer.S is true or when the stored
                            // value differs from hashCode.
                            if (composer.S || !u6.j_2.b(composer.Q(), hashCode)) {
                                ComposeRuntime.applyCompositeKeyHash(hashCode, composer, hashCode, setCompositeKeyHash);
                            }
                            w0.b_2.y(materializedModifier, h2.j_2.d, composer);
                            boolean enabled = !session2.busy;
                            if (!(1.0F > 0.0)) {
                                v.a_2.a("invalid weight; must be greater than zero");
                            }
                            // The weight is 1.0 and the second argument is true; the second button
                            // uses the same weight, so the two buttons share the row width
                            // equally.
                            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                    ? Float.MAX_VALUE : 1.0F, true);
                            float minHeight = 48;
                            // Each button gets a minimum height of 48 and the tag "create-group".
                            i1.r_2 createButtonModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.i(element,
                                    minHeight, 0.0F, 2), "create-group");
                            Object onCreateClick = composer.Q();
                            w0.u0_2 empty = w0.n_2.a;
                            // This action is built once, from showNameDialog, and has no
                            // dependency check.
                            if (onCreateClick == empty) {
                                onCreateClick = new CreateGroupAction(showNameDialog, 22);
                                composer.o0(onCreateClick);
                            }
                            s0.o_2.b((t6.a_2) onCreateClick, createButtonModifier, enabled, null, null, null, null, null, AgentScreensKt.createGroupButtonContent, composer, 805306374, 504);
                            if (!(1.0F > 0.0)) {
                                v.a_2.a("invalid weight; must be greater than zero");
                            }
                            AgentUi.outlinedActionButton(onCreateGroup, androidx.compose.foundation.layout.d_2.i(new LayoutWeightElement(1.0F
                                    > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), minHeight, 0.0F, 2), false, null,
                                    AgentScreensKt.secondaryButtonContent, composer, 24576, 12);
                            // Closes the row node opened with composer.h0().
                            composer.q(true);
                            AgentUi.showGroupStatus(keyGroupInfo, composer, 0);
                            // The empty-state message needs all three conditions at once: an empty
                            // list, no load in progress and no error. A failed or pending load
                            // shows only the status line above.
                            if (AgentScreensKt.toJsonObjectList(value).isEmpty() && !keyGroupInfo.loading && keyGroupInfo.error == null) {
                                composer.e0(-948948398);
                                SectionComponents.emptyState("\u5c1a\u65e0\u53ef\u7528\u5206\u7ec4",
                                        "\u521b\u5efa\u81ea\u5df1\u7684\u5206\u7ec4\u540e\uff0c\u53ef\u5728 API \u5bc6\u94a5\u6388\u6743\u4e2d\u9009\u62e9\u3002",
                                        composer, 54);
                            } else {
                                // This branch opens a group that contains nothing, so the shared
                                // q(false) that follows always has an e0 to close.
                                composer.e0(644369378);
                            }
                            composer.q(false);
                            composer.e0(-948944846);
                            // The list is converted again here; an empty list adds no cards.
                            for (JSONObject group : (List<JSONObject>) AgentScreensKt.toJsonObjectList(value)) {
                                // A missing "system" key counts as true, so such a group is
                                // treated as a system group.
                                boolean optBoolean = group.optBoolean("system", true);
                                SectionComponents.card(e1.k_2.d(1047286689, new GroupPanelRenderer(group, optBoolean, session2, editingName, this.scrollState, editingGroupScope), composer),
                                        composer, 6);
                            }
                            composer.q(false);
                            ApiClient callbacks = this.callbacks;
                            boolean callbacksChanged = composer.h(callbacks);
                            Object onRefresh = composer.Q();
                            // The refresh action is rebuilt only when composer.h reports that
                            // callbacks changed.
                            if (callbacksChanged || onRefresh == empty) {
                                onRefresh = new AccountRefreshAction(callbacks, 5);
                                composer.o0(onRefresh);
                            }
                            AgentScreensKt.refreshFooter(0, 6, keyGroupInfo, null, (t6.a_2) onRefresh, composer, false);
                            SectionComponents.footnote("\u7cfb\u7edf\u5206\u7ec4\u7531\u5e73\u53f0\u7ba1\u7406\u3002\u7f16\u8f91\u6216\u5220\u9664\u81ea\u5df1\u7684\u5206\u7ec4\u540e\uff0c\u5173\u8054\u5bc6\u94a5\u7684\u5b9e\u9645\u53ef\u7528\u6a21\u578b\u7531\u670d\u52a1\u5668\u91cd\u65b0\u6821\u9a8c\u3002",
                                    composer, 6);
                            // Closes the group opened with e0(646904031) for the logged-in path.
                            composer.q(false);
                        }
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            }
        } catch (Throwable throwable) {
            // Passes the original throwable on without wrapping it, so callers see the same
            // JSONException or runtime error.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T does not change the object, so the original throwable is what
        // gets thrown. The RuntimeException return type lets the caller write throw
        // sneakyThrow(...), which ends the catch block.
        throw (T) thrown;
    }
}
