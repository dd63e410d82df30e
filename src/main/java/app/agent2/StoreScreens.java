/*
 * Builds the store part of the app with Jetpack Compose: a top-level store screen with tabs for
 * points, membership, store and orders, plus product detail, order detail, order list, a payments
 * overlay, a shipping-address editor, an image gallery with thumbnails and a full-screen viewer,
 * and a prompt for recovering a pending purchase. Every screen reads its data from named
 * MobileState resources such as "storeProducts", "storeProduct", "storeOrders" and
 * "storeRecovery", and gets data loaded or refreshed through the ApiClient it receives.
 * showStoreScreen owns the navigation state (tab, product id, order id, filter, overlay) and
 * chooses one child screen per pass. Most methods follow the same shape: build per-parameter
 * change bits, then either build the content or skip it, cache callbacks and effects so they are
 * rebuilt only when their inputs change, and finally register an object that can rerun the method
 * with the same arguments.
 */
package app.agent2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.foundation.layout.LayoutWeightElement;
import platform.AndroidCompositionLocals_androidKt;

import app.chat.ChatTask;
import app.chat.SuspendAction;
import app.compose.RestartScope;
import app.functions.ListSizeSupplier;
import app.functions.SwitchFunction;
import app.tasks.SessionCoroutine;
import com.alrevik.maas.mobile.R;
import payment.ui.Payment3;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONObject;

public abstract class StoreScreens {
    /**
     * Order-status keys with their Chinese labels: all, awaiting redemption, redeemed, awaiting
     * shipment, shipped, completed, and not accepted. As a LinkedHashMap it iterates in the order
     * the pairs are listed, so "all" comes first.
     */
    public static final LinkedHashMap statusLabels = g6.t_2.F(new f6.g_2("all", "全部"),
            new f6.g_2("awaiting_redemption", "待兑换"), new f6.g_2("redeemed", "已兑换"),
            new f6.g_2("awaiting_shipment", "待发货"), new f6.g_2("shipped", "已发货"),
            new f6.g_2("completed", "已完成"), new f6.g_2("rejected", "不受理"));
    public static final m7.i_2 storeDefaults;
    /** At most two product images are fetched at a time (see acquireLocked). */
    public static final kotlinx.coroutines.sync.Semaphore sharedPool = kotlinx.coroutines.sync.SemaphoreKt.Semaphore(2, 0);

    static {
        int ignored = m7.j_2.a;
        storeDefaults = new m7.i_2(3);
    }

    /**
     * Shows the membership terms of a code as three label/value rows: tier with duration, who may
     * redeem the code, and how it stacks with an existing membership. Any field that is missing or
     * has an unknown value is shown as a dash instead of failing.
     */
    public static final void showMembershipInfo(JSONObject terms, w0.r_2 composer, int changed) {
        composer.f0(381335857);
        // With a single parameter, terms adds 4 when composer.h reports it and 2 otherwise, merged
        // with the bits the caller passed in.
        int dirty = (composer.h(terms) ? 4 : 2) | changed;
        // The second argument is false only when terms carries just the 2 bit and no other bits
        // under mask 3 are set. In that case the rows are not rebuilt and the else branch runs.
        if (composer.V(dirty & 1, (dirty & 3) != 2)) {
            String tier = terms.optString("membershipTier");
            boolean personal = u6.j_2.b(tier, "personal-vip");
            // Starts as a dash and is replaced only for the two stacking values checked below, so
            // unknown or missing values stay as a dash.
            String stackingText = "—";
            String tierText = personal ? "个人会员"
                    : u6.j_2.b(tier, "team-vip") ? "团队会员" : "—";
            // membershipDays is read as text with "" as the fallback, then turned into a Number
            // that may be null.
            Number days = c7.p_2.Q(ApiUtils.optText("membershipDays", "", terms));
            String daysText = "0 天";
            // A null, zero or negative value keeps "0 天"; a value of 30, for example, gives "30
            // 天".
            if (days != null && days.intValue() > 0) {
                daysText = days.intValue() + " 天";
            }
            // Attaches the string "store-code-terms" to the column's modifier before the column
            // uses it.
            i1.r_2 tagged = androidx.compose.ui.platform.a_2.a(i1.o_2.a, "store-code-terms");
            // The three rows are stacked with a spacing of 12 between them.
            u.t_2 columnPolicy = u.s_2.a(u.j_2.g(12), i1.c_2.p, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            w0.o1_2 locals = composer.l();
            i1.r_2 materialized = i1.a_2.c(tagged, composer);
            h2.i_2 factory = h2.j_2.b;
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            w0.b_2.y(columnPolicy, h2.j_2.f, composer);
            w0.b_2.y(locals, h2.j_2.e, composer);
            h2.h_2 setKeyHash = h2.j_2.g;
            // The key hash is written again only when composer.S is set or the stored value
            // differs from keyHash, so it is not rewritten on every pass.
            if (composer.S || !u6.j_2.b(composer.Q(), keyHash)) {
                b.n_2.w(keyHash, composer, keyHash, setKeyHash);
            }
            w0.b_2.y(materialized, h2.j_2.d, composer);
            // Tier and duration share one row joined by a middle dot, for example "个人会员 · 30 天"
            // for a personal membership of 30 days.
            ApiUtils.infoRow("会员规格", tierText + " · " + daysText, composer, 6);
            String ownership = terms.optString("codeOwnership");
            // "bearer" means whoever holds the code can redeem it and may give it to another
            // account. "purchaser" means only the buying account can use it.
            ApiUtils.infoRow("兑换码归属",
                    u6.j_2.b(ownership, "bearer")
                    ? "持码者可兑换，可转赠给其他账户"
                    : u6.j_2.b(ownership, "purchaser") ? "仅购买账户可用" : "—", composer, 6);
            String stacking = terms.optString("membershipStacking");
            // "extend_same" extends a membership of the same tier. "reject_active" blocks
            // redemption while a valid membership exists.
            if (u6.j_2.b(stacking, "extend_same")) {
                stackingText = "同等级会员顺延";
            } else if (u6.j_2.b(stacking, "reject_active")) {
                stackingText = "有有效会员时不可兑换";
            }
            ApiUtils.infoRow("会员叠加规则", stackingText, composer, 6);
            composer.q(true);
        } else {
            composer.Y();
        }
        // The restart object captures the same terms and the caller's original changed bits, not
        // the computed dirty value.
        w0.t1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new JsonRestartLambda(terms, changed, 10);
        }
    }

    /**
     * Add-or-edit dialog for a shipping address. Three text states are seeded from address, or
     * from empty strings when address is null. The inputs are checked on every pass, and the
     * dialog's save action receives the checked JSON, or null when any field is out of range.
     */
    public static final void showAddressEditor(int changed, ApiClient actions, MobileState state, JSONObject address,
            t6.a_2 onDismiss, w0.r_2 composer) {
        try {
            composer.f0(-1094455885);
            int dirty;
            // Each parameter owns a slot in the bit set: state uses 0x6, actions 0x30, address
            // 0x180 and onDismiss 0xc00. A slot is checked here only when the caller left it zero.
            // It then gets its higher bit (4, 32, 256 or 2048) when the check reports it, and its
            // lower bit otherwise.
            if ((changed & 6) == 0) {
                dirty = (composer.h(state) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                // When bit 0x40 is already set, actions is checked with composer.h; otherwise it
                // is checked with composer.f.
                dirty |= ((changed & 0x40) == 0 ? composer.f(actions) : composer.h(actions)) ? 32 : 16;
            }
            if ((changed & 0x180) == 0) {
                dirty |= composer.h(address) ? 256 : 128;
            }
            if ((changed & 0xc00) == 0) {
                dirty |= composer.h(onDismiss) ? 2048 : 1024;
            }
            // If every slot holds only its lower bit, dirty & 0x493 equals 2 + 16 + 128 + 1024 =
            // 1170, so the second argument is false. Any higher bit, or bit 0, makes it true.
            if (composer.V(dirty & 1, (dirty & 0x493) != 1170)) {
                // The recipient state is created only when the slot still holds the empty marker.
                // Later passes therefore keep what the user typed, even if address changes.
                Object recipientValue = composer.Q();
                w0.u0_2 empty = w0.n_2.a;
                if (recipientValue == empty) {
                    String initial;
                    if (address != null) {
                        initial = ApiUtils.optText("recipient", "", address);
                    } else {
                        initial = null;
                    }
                    // With no address, or when optText gives null, the field starts as an empty
                    // string.
                    recipientValue = w0.b_2.u(initial == null ? "" : initial);
                    composer.o0(recipientValue);
                }
                w0.z0_2 recipient = (w0.z0_2) recipientValue;
                Object phoneValue = composer.Q();
                if (phoneValue == empty) {
                    String initial;
                    if (address != null) {
                        initial = ApiUtils.optText("phone", "", address);
                    } else {
                        initial = null;
                    }
                    phoneValue = w0.b_2.u(initial == null ? "" : initial);
                    composer.o0(phoneValue);
                }
                w0.z0_2 phone = (w0.z0_2) phoneValue;
                Object streetValue = composer.Q();
                if (streetValue == empty) {
                    String initial;
                    if (address != null) {
                        initial = ApiUtils.optText("address", "", address);
                    } else {
                        initial = null;
                    }
                    streetValue = w0.b_2.u(initial != null ? initial : "");
                    composer.o0(streetValue);
                }
                w0.z0_2 street = (w0.z0_2) streetValue;
                String recipientInput = (String) recipient.getValue();
                String phoneInput = (String) phone.getValue();
                String streetInput = (String) street.getValue();
                // Validation runs on values derived from the raw input through c7.i_2.o0. Those
                // derived values, not the raw input, go into the saved JSON.
                String recipientText = c7.i_2.o0(recipientInput).toString();
                String phoneText = c7.i_2.o0(phoneInput).toString();
                String streetText = c7.i_2.o0(streetInput).toString();
                int recipientLength = recipientText.length();
                JSONObject validated;
                // The recipient must be 1 to 30 characters long. For example, "" fails at once,
                // and a 31-character name also fails, so validated becomes null.
                if (1 <= recipientLength && recipientLength < 31) {
                    // Mainland mobile number: 11 digits starting with 13-19.
                    Pattern pattern = Pattern.compile("1[3-9][0-9]{9}");
                    if (pattern.matcher(phoneText).matches()) {
                        int streetLength = streetText.length();
                        // The street must be 1 to 200 characters long. Only when all three checks
                        // pass is a JSON object built with the keys recipient, phone and address.
                        if (1 <= streetLength && streetLength < 201) {
                            validated = new JSONObject().put("recipient", recipientText).put("phone", phoneText)
                                    .put("address", streetText);
                        } else {
                            validated = null;
                        }
                    } else {
                        validated = null;
                    }
                } else {
                    validated = null;
                }
                // address == null means a new address (新增收货地址). Otherwise the dialog edits an
                // existing one (编辑收货地址).
                String title = address == null ? "新增收货地址" : "编辑收货地址";
                boolean valid = validated != null;
                // The save action is rebuilt when the checked JSON, the address being edited or
                // actions change. Because validated is rebuilt whenever it is non-null, edits to
                // the input usually count as a change.
                boolean saveChanged = composer.h(validated) | composer.h(address)
                        | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.h(actions));
                Object saveValue = composer.Q();
                if (saveChanged || saveValue == empty) {
                    // The action captures validated even when it is null. The dialog receives
                    // valid separately, which tells it whether saving is allowed.
                    saveValue = new SuspendAction(validated, address, actions, 21);
                    composer.o0(saveValue);
                }
                // The shifts move this method's bits into SubmitDialog's slots. State bits (0x6)
                // shifted left by 3 land in 0x30 for its second parameter; for example, 4 becomes
                // 32. onDismiss bits (0xc00) shifted right by 3 land in 0x180 for its third
                // parameter; for example, 2048 becomes 256.
                AgentHistoryScreen.SubmitDialog(title, state, onDismiss, valid, (t6.a_2) saveValue, null, false, null,
                        e1.k_2.d(1476653481, new SectionLambda(recipient, phone, street), composer), composer,
                        dirty << 3 & 0x70 | 0x6000000 | dirty >> 3 & 0x380, 224);
            } else {
                composer.Y();
            }
            w0.t1_2 scope = composer.u();
            if (scope != null) {
                // The restart object captures the original changed value and the parameters in
                // their original order.
                scope.d = new ChatContentLambda2(state, actions, address, onDismiss, changed);
            }
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException. Catching Throwable and passing it
            // through sneakyThrow lets it reach the caller unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Store tab: starts two loading effects, then shows the product content inside a
     * pull-to-refresh screen driven by the "storeProducts" resource.
     */
    public static final void showStoreTab(MobileState state, ApiClient actions, t6.c_2 onProductSelected,
            t6.c_2 onOrderSelected, w0.r_2 composer, int changed) {
        composer.f0(-1813279058);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(actions) : composer.h(actions)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onProductSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onOrderSelected) ? 2048 : 1024;
        }
        if (composer.V(dirty & 1, (dirty & 0x493) != 1170)) {
            // One query map with offset "0" is built per pass and handed both to the loading
            // effect and to the content lambda.
            Map query = g6.u_2.C(new f6.g_2("offset", "0"));
            int actionsBits = dirty & 0x70;
            // Becomes 1 only when the actions slot reports a change. The same test is repeated at
            // each cached object below, so all three are rebuilt together when actions changes.
            int productsKeyChanged = actionsBits != 32 && ((dirty & 0x40) == 0 || !composer.h(actions)) ? 0 : 1;
            Object productsEffect = composer.Q();
            w0.u0_2 empty = w0.n_2.a;
            if (productsKeyChanged != 0 || productsEffect == empty) {
                productsEffect = new EngineConnectCoroutine(actions, query, null, 6);
                composer.o0(productsEffect);
            }
            t6.e_2 loadProducts = (t6.e_2) productsEffect;
            kotlin.Unit unit = f6.n_2.a;
            // The effect is keyed on the constant Unit value, so changing actions replaces the
            // cached lambda but does not change the key.
            w0.b_2.h(unit, loadProducts, composer);
            int secondKeyChanged = actionsBits != 32 && ((dirty & 0x40) == 0 || !composer.h(actions)) ? 0 : 1;
            Object secondEffect = composer.Q();
            if (secondKeyChanged != 0 || secondEffect == empty) {
                secondEffect = new ModelLoadCoroutine(actions, null, 3);
                composer.o0(secondEffect);
            }
            w0.b_2.h(unit, (t6.e_2) secondEffect, composer);
            // loading comes only from the products resource. The resource loaded by the second
            // effect does not affect the refresh indicator.
            RemoteData products = state.resource("storeProducts");
            boolean loading = products.loading;
            int refreshKeyChanged = actionsBits != 32 && ((dirty & 0x40) == 0 || !composer.h(actions)) ? 0 : 1;
            Object refreshValue = composer.Q();
            if (refreshKeyChanged != 0 || refreshValue == empty) {
                // The refresh action captures the same actions and query as the first effect.
                refreshValue = new StoreLoadAction(actions, query, 1);
                composer.o0(refreshValue);
            }
            // Flags 3072 fill the fourth parameter's slot (0xc00) for the content lambda, and the
            // trailing 1 is passed as defaults.
            CommonWidgets.refreshableScreen(null, loading, (t6.a_2) refreshValue,
                    e1.k_2.d(2108126815,
                    new ScreenContent4(state, actions, onOrderSelected, products, query, onProductSelected, 2),
                    composer), composer, 3072, 1);
        } else {
            composer.Y();
        }
        w0.t1_2 scope = composer.u();
        if (scope != null) {
            // The restart object keeps the original changed value alongside all four parameters.
            scope.d = new RestartScope(state, actions, onProductSelected, onOrderSelected, changed, 2);
        }
    }

    /**
     * Product detail page. It loads a product by id, keeps the selected address and redemption
     * state, reacts to new mutation revisions, and opens the address editor when the user creates
     * or edits an address.
     */
    public static final void showProductDetail(MobileState state, ApiClient actions, String productId,
            t6.c_2 onClose, w0.r_2 composer, int changed) {
        composer.f0(-1026032845);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(actions) : composer.h(actions)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(productId) ? 256 : 128;
        }
        // onClose is checked only when the caller left the 0xc00 slot zero; otherwise the caller's
        // bits are used as they are.
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.h(onClose) ? 2048 : 1024) : dirty;
        if (composer.V(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            int actionsBits = dirtyAll & 0x70;
            int actionsChanged = actionsBits != 32 && ((dirtyAll & 0x40) == 0 || !composer.h(actions)) ? 0 : 1;
            int idBits = dirtyAll & 0x380;
            // The load effect is rebuilt when either actions or productId (bit 256) reports a
            // change.
            int loadChanged = actionsChanged | (idBits == 256 ? 1 : 0);
            Object loadEffect = composer.Q();
            w0.u0_2 empty = w0.n_2.a;
            if (loadChanged != 0 || loadEffect == empty) {
                loadEffect = new StoreFetchJob(actions, productId, null, 0);
                composer.o0(loadEffect);
            }
            // The effect is keyed on productId, so opening another product starts a new load.
            w0.b_2.h(productId, (t6.e_2) loadEffect, composer);
            RemoteData productData = state.resource("storeProduct");
            long revision = state.mutationRevision;
            JSONObject loaded = productData.asJsonObject();
            // The "storeProduct" resource may still hold a different product from an earlier
            // visit. The loaded object is used only when its id equals productId, and product is
            // null otherwise.
            JSONObject product = loaded != null && u6.j_2.b(ApiUtils.idOf(loaded), productId) ? loaded : null;
            RemoteData addresses = state.resource("storeAddresses");
            Object selectedValue = composer.Q();
            if (selectedValue == empty) {
                // The address selection starts empty. The two effects below set it from the
                // address list and from a newly saved address.
                selectedValue = w0.b_2.u("");
                composer.o0(selectedValue);
            }
            w0.z0_2 selectedAddressId = (w0.z0_2) selectedValue;
            Object editingValue = composer.Q();
            if (editingValue == empty) {
                editingValue = w0.b_2.u(null);
                composer.o0(editingValue);
            }
            w0.z0_2 editingAddress = (w0.z0_2) editingValue;
            Object creatingValue = composer.Q();
            if (creatingValue == empty) {
                creatingValue = w0.b_2.u(Boolean.FALSE);
                composer.o0(creatingValue);
            }
            w0.z0_2 creatingAddress = (w0.z0_2) creatingValue;
            Object seenValue = composer.Q();
            if (seenValue == empty) {
                // seenRevision records the mutation revision current when the page first composed.
                // StoreProductSync and RedeemItemPage both get this same holder.
                seenValue = new w0.f1_2(revision);
                composer.o0(seenValue);
            }
            w0.f1_2 seenRevision = (w0.f1_2) seenValue;
            Object pendingValue = composer.Q();
            if (pendingValue == empty) {
                pendingValue = w0.b_2.u(Boolean.FALSE);
                composer.o0(pendingValue);
            }
            w0.z0_2 redeemPending = (w0.z0_2) pendingValue;
            Object keyValue = composer.Q();
            if (keyValue == empty) {
                // A random UUID is created only when the slot is empty, so the key stays the same
                // across passes for as long as the slot lives.
                keyValue = w0.b_2.u(UUID.randomUUID().toString());
                composer.o0(keyValue);
            }
            w0.z0_2 requestKey = (w0.z0_2) keyValue;
            JSONObject savedAddress = state.resource("storeSavedAddress").asJsonObject();
            Object addressList = addresses.value;
            boolean addressesChanged = composer.h(addresses);
            Object addressesEffect = composer.Q();
            if (addressesChanged || addressesEffect == empty) {
                // Rebuilt when the addresses resource reports a change, and keyed on its value, so
                // a new list reruns it together with the selected-address holder.
                addressesEffect = new LoadAccountLambda(addresses, selectedAddressId, null, 1);
                composer.o0(addressesEffect);
            }
            w0.b_2.h(addressList, (t6.e_2) addressesEffect, composer);
            boolean savedChanged = composer.h(savedAddress);
            Object savedEffect = composer.Q();
            if (savedChanged || savedEffect == empty) {
                // The same pattern is used for a freshly saved address: the effect is keyed on the
                // "storeSavedAddress" object and may update the selection.
                savedEffect = new EngineConnectCoroutine(savedAddress, selectedAddressId, null, 7);
                composer.o0(savedEffect);
            }
            w0.b_2.h(savedAddress, (t6.e_2) savedEffect, composer);
            Long revisionKey = revision;
            // The sync effect is rebuilt when state, onClose (bit 2048 in 0x1c00), actions or
            // productId change. It is keyed on mutationRevision, so each new revision runs it
            // again.
            boolean syncChanged = composer.h(state) | (dirtyAll & 0x1c00) == 2048
                    | (actionsBits == 32 || (dirtyAll & 0x40) != 0 && composer.h(actions)) | idBits == 256;
            Object syncEffect = composer.Q();
            if (syncChanged || syncEffect == empty) {
                StoreProductSync sync = new StoreProductSync(state, onClose, actions, productId, redeemPending,
                        seenRevision, requestKey, null);
                composer.o0(sync);
                syncEffect = sync;
            }
            w0.b_2.h(revisionKey, (t6.e_2) syncEffect, composer);
            RemoteData points = state.resource("points");
            // The refresh indicator shows while any of product, addresses or points is loading.
            boolean loading = productData.loading || addresses.loading || points.loading;
            t6.a_2 onRefresh;
            // While state.busy is set, no refresh action is passed, so pull-to-refresh has nothing
            // to call.
            if (!state.busy) {
                composer.e0(739403363);
                int refreshChanged = (actionsBits != 32 && ((dirtyAll & 0x40) == 0 || !composer.h(actions)) ? 0 : 1)
                        | (idBits == 256 ? 1 : 0);
                Object refreshValue = composer.Q();
                if (refreshChanged != 0 || refreshValue == empty) {
                    refreshValue = new FetchAction(actions, productId, 2);
                    composer.o0(refreshValue);
                }
                onRefresh = (t6.a_2) refreshValue;
                composer.q(false);
            } else {
                composer.e0(739544970);
                composer.q(false);
                onRefresh = null;
            }
            // The content lambda gets every holder created above, so the page body and the sync
            // effect share the same pending flag, revision holder and request key.
            CommonWidgets.refreshableScreen(null, loading, onRefresh,
                    e1.k_2.d(756816676,
                    new RedeemItemPage(productData, actions, productId, state, onClose, product, addresses, points,
                            selectedAddressId, editingAddress, creatingAddress, redeemPending, seenRevision,
                            requestKey),
                    composer), composer, 3072, 1);
            // The editor opens when creatingAddress is true or an address is being edited. A null
            // editing value with creating set means adding a new address.
            if (!(Boolean) creatingAddress.getValue() && (JSONObject) editingAddress.getValue() == null) {
                composer.e0(726837327);
            } else {
                composer.e0(1825120891);
                JSONObject editing = (JSONObject) editingAddress.getValue();
                Object dismissValue = composer.Q();
                if (dismissValue == empty) {
                    // A single dismiss action, created once, resets both the creating flag and the
                    // editing address.
                    dismissValue = new ResetStateAction(creatingAddress, editingAddress, 5);
                    composer.o0(dismissValue);
                }
                // Passes the state bits (0xe) and actions bits on unchanged. It sets 0xc00 so the
                // editor skips its own onDismiss check, because the dismiss action is created
                // once. It leaves 0x180 zero so the editor checks the address itself.
                showAddressEditor(dirtyAll & 0xe | 0xc00 | actionsBits, actions, state, editing,
                        (t6.a_2) dismissValue, composer);
            }
            composer.q(false);
        } else {
            composer.Y();
        }
        w0.t1_2 scope = composer.u();
        if (scope != null) {
            // The restart object gets the parameters and the original changed value.
            scope.d = new ActionInvoker(state, actions, productId, onClose, changed, 1);
        }
    }

    /**
     * Product image pager. It shows a placeholder when there are no images, arrows when there are
     * several, a thumbnail strip in the large layout, and a full-screen viewer when an image is
     * opened.
     */
    public static final void showImageGallery(JSONObject product, String imageSource, boolean large,
            t6.a_2 onImageClick, w0.r_2 composer, int changed, int defaults) {
        i1.j_2 topStart = i1.c_2.a;
        composer.f0(1172319565);
        int dirty = (composer.h(product) ? 4 : 2) | changed | (composer.f(imageSource) ? 32 : 16);
        // Bit 4 of defaults means the caller omitted large. The slot is then filled with 0x180 and
        // large becomes false inside the body.
        int largeDefault = defaults & 4;
        if (largeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(large) ? 256 : 128;
        }
        // Bit 8 of defaults means onImageClick was omitted. The slot is filled with 0xc00 and
        // onClick becomes null.
        int clickDefault = defaults & 8;
        int dirtyAll;
        t6.a_2 onClick = onImageClick;
        if (clickDefault != 0) {
            dirtyAll = dirty | 0xc00;
        } else {
            dirtyAll = dirty | (composer.h(onImageClick) ? 2048 : 1024);
        }
        if (composer.V(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (largeDefault != 0) {
                large = false;
            }
            if (clickDefault != 0) {
                onClick = null;
            }
            // The images array from product is turned into a list. The empty check below decides
            // between the placeholder and the pager.
            List images = ApiUtils.toObjectList(product.optJSONArray("images"));
            Object viewerValue = composer.Q();
            w0.u0_2 empty = w0.n_2.a;
            if (viewerValue == empty) {
                viewerValue = w0.b_2.u(Boolean.FALSE);
                composer.o0(viewerValue);
            }
            w0.z0_2 viewerOpen = (w0.z0_2) viewerValue;
            boolean noImages = images.isEmpty();
            i1.o_2 base = i1.o_2.a;
            if (noImages) {
                // Placeholder crown when the product has no images.
                composer.e0(-2101637381);
                // Full-width placeholder box, 180 high in the large layout and 100 otherwise. It
                // holds a crown icon of size 96 or 76.
                i1.r_2 placeholderModifier = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.d_2.e(base, 1.0F), large ? 180 : 100);
                f2.p0 placeholderPolicy = u.n_2.d(i1.c_2.h, false);
                int keyHash = Long.hashCode(composer.T);
                w0.o1_2 locals = composer.l();
                i1.r_2 materialized = i1.a_2.c(placeholderModifier, composer);
                h2.i_2 factory = h2.j_2.b;
                composer.h0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.r0();
                }
                w0.b_2.y(placeholderPolicy, h2.j_2.f, composer);
                w0.b_2.y(locals, h2.j_2.e, composer);
                h2.h_2 setKeyHash = h2.j_2.g;
                if (composer.S || !u6.j_2.b(composer.Q(), keyHash)) {
                    b.n_2.w(keyHash, composer, keyHash, setKeyHash);
                }
                w0.b_2.y(materialized, h2.j_2.d, composer);
                s0.j3_2.a(a.a_2.m(R.drawable.store_crown, 0, composer), "会员商品",
                        androidx.compose.foundation.layout.d_2.o(base, large ? 96 : 76),
                        ((s0.x0_2) composer.j(s0.y0_2.a)).a, composer, 48, 0);
                // The node and the branch group are closed before the early return, matching what
                // the normal path does.
                composer.q(true);
                composer.q(false);
                w0.t1_2 emptyScope = composer.u();
                if (emptyScope != null) {
                    // The early exit registers its own restart object with the last argument 0;
                    // the normal path uses 1.
                    emptyScope.d = new AgentComposeAction(product, imageSource, large, onClick, changed, defaults, 0);
                }
                return;
            }
            composer.e0(-2127060171);
            composer.q(false);
            boolean imagesChanged = composer.h(images);
            Object pageCountValue = composer.Q();
            if (imagesChanged || pageCountValue == empty) {
                // The page-count supplier is tied to this images list and rebuilt when the list
                // reports a change.
                pageCountValue = new ListSizeSupplier(1, images);
                composer.o0(pageCountValue);
            }
            t6.a_2 pageCount = (t6.a_2) pageCountValue;
            float pagerDefault = z.b0_2.a;
            Object[] noInputs = new Object[0];
            b2.x_2 pagerSaver = z.b_2.I;
            boolean pagerChanged = composer.d(0) | composer.c(0.0F) | composer.f(pageCount);
            Object pagerFactory = composer.Q();
            if (pagerChanged || pagerFactory == empty) {
                pagerFactory = new n7.k_2(pageCount, 4);
                composer.o0(pagerFactory);
            }
            // The pager state comes from f1.l_2.c with the z.b_2.I saver and no inputs. Its
            // factory is rebuilt when the page-count supplier changes.
            z.b_2 pagerState = (z.b_2) f1.l_2.c(noInputs, pagerSaver, (t6.a_2) pagerFactory, composer, 0);
            // The current page-count supplier is written into the pager state on every pass, so a
            // restored state also sees the current list size.
            pagerState.H.setValue(pageCount);
            Object scopeValue = composer.Q();
            if (scopeValue == empty) {
                // One coroutine scope is created once and kept. The arrows and thumbnails use it
                // to change the page.
                scopeValue = w0.b_2.m(composer);
                composer.o0(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            i1.r_2 columnModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0F);
            i1.h_2 centerHorizontally = i1.c_2.q;
            u.t_2 columnPolicy = u.s_2.a(u.j_2.c, centerHorizontally, composer, 48);
            int columnHash = Long.hashCode(composer.T);
            w0.o1_2 columnLocals = composer.l();
            i1.r_2 columnMaterialized = i1.a_2.c(columnModifier, composer);
            h2.i_2 factory = h2.j_2.b;
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            h2.h_2 setPolicy = h2.j_2.f;
            w0.b_2.y(columnPolicy, setPolicy, composer);
            h2.h_2 setLocals = h2.j_2.e;
            w0.b_2.y(columnLocals, setLocals, composer);
            h2.h_2 setKeyHash = h2.j_2.g;
            if (composer.S || !u6.j_2.b(composer.Q(), columnHash)) {
                b.n_2.w(columnHash, composer, columnHash, setKeyHash);
            }
            h2.h_2 setModifier = h2.j_2.d;
            w0.b_2.y(columnMaterialized, setModifier, composer);
            // The pager box fills the width and is 280 high in the large layout and 150 otherwise.
            i1.r_2 pagerBoxModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.d_2.e(base, 1.0F), large ? 280 : 150), p1.r_2.c, p1.f0_2.a);
            f2.p0 pagerBoxPolicy = u.n_2.d(topStart, false);
            int pagerBoxHash = Long.hashCode(composer.T);
            w0.o1_2 pagerBoxLocals = composer.l();
            i1.r_2 pagerBoxMaterialized = i1.a_2.c(pagerBoxModifier, composer);
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            w0.b_2.y(pagerBoxPolicy, setPolicy, composer);
            w0.b_2.y(pagerBoxLocals, setLocals, composer);
            if (composer.S || !u6.j_2.b(composer.Q(), pagerBoxHash)) {
                b.n_2.w(pagerBoxHash, composer, pagerBoxHash, setKeyHash);
            }
            w0.b_2.y(pagerBoxMaterialized, setModifier, composer);
            // Each page's content gets the images, the source, the click callback and the viewer
            // flag, so tapping a page can open the viewer.
            a5.c_2.b(pagerState, androidx.compose.foundation.layout.d_2.c, null, null, 0.0F, null, null, false, null,
                    null, null, e1.k_2.d(944060912, new PaymentPageContent(images, imageSource, onClick, viewerOpen),
                    composer), composer, 48);
            if (images.size() > 1) {
                // Previous / next arrows over the pager.
                composer.e0(-1867682184);
                // Iterates false then true, so the backward arrow is created before the forward
                // one. Each arrow caches its own action keyed on the direction.
                Iterator iterator = g6.k_2.z(new Boolean[]{Boolean.FALSE, Boolean.TRUE}).iterator();
                while (iterator.hasNext()) {
                    boolean forward = (Boolean) iterator.next();
                    boolean arrowChanged = composer.h(coroutineScope) | composer.f(pagerState) | composer.g(forward)
                            | composer.h(images);
                    Object arrowValue = composer.Q();
                    if (arrowChanged || arrowValue == empty) {
                        // The arrow action captures the scope, pager state, images and direction.
                        // It is rebuilt when any of these report a change.
                        arrowValue = new WorkItem(3, coroutineScope, pagerState, images, forward);
                        composer.o0(arrowValue);
                    }
                    t6.a_2 onArrow = (t6.a_2) arrowValue;
                    // Forward arrows use alignment i1.c_2.i and backward arrows use i1.c_2.d. Each
                    // is placed in a 48 square over the pager.
                    i1.j_2 arrowAlignment = forward ? i1.c_2.i : i1.c_2.d;
                    s0.o_2.i(onArrow,
                            androidx.compose.foundation.layout.d_2.o(
                            androidx.compose.foundation.layout.b_2.a.a(base, arrowAlignment), 48),
                            false, null, null, e1.k_2.d(495521479, new RemoteFormContent(2, forward), composer),
                            composer, 1572864, 60);
                }
            } else {
                composer.e0(-1893990799);
            }
            composer.q(false);
            composer.q(true);
            if (large && images.size() > 1) {
                // Thumbnail strip for the large layout.
                composer.e0(-864121904);
                // The thumbnail row fills the width with a spacing of 8. Its modifier goes through
                // z1.c_2.q together with a value from z1.c_2.p.
                i1.r_2 rowModifier = z1.c_2.q(androidx.compose.foundation.layout.d_2.e(base, 1.0F),
                        z1.c_2.p(composer), false);
                u.f1_2 rowPolicy = u.e1_2.a(u.j_2.g(8), i1.c_2.m, composer, 6);
                int rowHash = Long.hashCode(composer.T);
                w0.o1_2 rowLocals = composer.l();
                i1.r_2 rowMaterialized = i1.a_2.c(rowModifier, composer);
                h2.i_2 rowFactory = h2.j_2.b;
                composer.h0();
                if (composer.S) {
                    composer.k(rowFactory);
                } else {
                    composer.r0();
                }
                w0.b_2.y(rowPolicy, h2.j_2.f, composer);
                w0.b_2.y(rowLocals, h2.j_2.e, composer);
                h2.h_2 rowSetKeyHash = h2.j_2.g;
                if (composer.S || !u6.j_2.b(composer.Q(), rowHash)) {
                    b.n_2.w(rowHash, composer, rowHash, rowSetKeyHash);
                }
                w0.b_2.y(rowMaterialized, h2.j_2.d, composer);
                composer.e0(1591207961);
                Iterator iterator = images.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // index can only become negative after the int counter wraps around. Then
                    // h5.d_2.A() is called and null is thrown.
                    if (index < 0) {
                        h5.d_2.A();
                        throw null;
                    }
                    JSONObject image = (JSONObject) item;
                    // Each thumbnail is 64 by 48 and counts as selected when the pager's current
                    // page (pagerState.k()) equals its index.
                    i1.r_2 thumbSize = androidx.compose.foundation.layout.d_2.p(base, 64, 48);
                    boolean selected = pagerState.k() == index;
                    p2.h_2 role = new p2.h_2(4);
                    // The click action captures the index, the scope and the pager state. It is
                    // rebuilt only when one of them reports a change.
                    boolean thumbChanged = composer.h(coroutineScope) | composer.f(pagerState) | composer.d(index);
                    Object thumbValue = composer.Q();
                    if (thumbChanged || thumbValue == empty) {
                        thumbValue = new ThumbnailClickAction(index, coroutineScope, pagerState);
                        composer.o0(thumbValue);
                    }
                    i1.r_2 thumbModifier = androidx.compose.foundation.selection.b_2.b(thumbSize, selected, false, role,
                            (t6.a_2) thumbValue, 10);
                    f2.p0 thumbPolicy = u.n_2.d(topStart, false);
                    int thumbHash = Long.hashCode(composer.T);
                    w0.o1_2 thumbLocals = composer.l();
                    i1.r_2 thumbMaterialized = i1.a_2.c(thumbModifier, composer);
                    h2.i_2 thumbFactory = h2.j_2.b;
                    composer.h0();
                    if (composer.S) {
                        composer.k(thumbFactory);
                    } else {
                        composer.r0();
                    }
                    w0.b_2.y(thumbPolicy, h2.j_2.f, composer);
                    w0.b_2.y(thumbLocals, h2.j_2.e, composer);
                    h2.h_2 thumbSetKeyHash = h2.j_2.g;
                    if (composer.S || !u6.j_2.b(composer.Q(), thumbHash)) {
                        b.n_2.w(thumbHash, composer, thumbHash, thumbSetKeyHash);
                    }
                    w0.b_2.y(thumbMaterialized, h2.j_2.d, composer);
                    // Thumbnails are decoded with a bound of 128 instead of the default 512. The
                    // imageSource bits are passed through, and 0xd80 fills the modifier and size
                    // slots so showProductImage skips checking them.
                    showProductImage(image, imageSource, androidx.compose.foundation.layout.d_2.c, 128, composer,
                            dirtyAll & 0x70 | 0xd80, 0);
                    composer.q(true);
                    index = nextIndex;
                }
                composer.q(false);
                composer.q(true);
            } else {
                composer.e0(-1045260981);
            }
            composer.q(false);
            composer.q(true);
            // While the viewer flag is set, the full-screen viewer opens with its own dismiss
            // action. That action is created once and clears the same flag.
            if ((Boolean) viewerOpen.getValue()) {
                composer.e0(1317752278);
                Object dismissValue = composer.Q();
                if (dismissValue == empty) {
                    dismissValue = new StateSetterAction(viewerOpen, 12);
                    composer.o0(dismissValue);
                }
                // The viewer gets the pager state, so it can work from the same page the gallery
                // shows.
                a.a_2.a((t6.a_2) dismissValue, null,
                        e1.k_2.d(1058706884, new RemoteListContent(images, pagerState, imageSource, viewerOpen, 0),
                        composer), composer, 390, 2);
            } else {
                composer.e0(-2127060171);
            }
            composer.q(false);
        } else {
            composer.Y();
        }
        w0.t1_2 scope = composer.u();
        if (scope == null) {
            return;
        }
        // The normal path's restart object: the same arguments as the early exit, with last
        // argument 1.
        scope.d = new AgentComposeAction(product, imageSource, large, onClick, changed, defaults, 1);
    }

    /**
     * Loads one image as a bitmap and shows it inside a box. While the bitmap is missing it shows
     * a small progress indicator, and after a failure it shows a retry button.
     */
    public static final void showProductImage(JSONObject image, String imageSource, i1.r_2 modifier, int maxSize,
            w0.r_2 composer, int changed, int defaults) {
        composer.f0(784910664);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(image) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(imageSource) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // Bit 8 of defaults marks maxSize as omitted, and it then becomes 512 in the body.
        int sizeDefault = defaults & 8;
        if (sizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.d(maxSize) ? 2048 : 1024;
        }
        if (composer.V(dirty & 1, (dirty & 0x493) != 1170)) {
            if (sizeDefault != 0) {
                maxSize = 512;
            }
            Object retryValue = composer.Q();
            w0.u0_2 empty = w0.n_2.a;
            if (retryValue == empty) {
                // The retry counter starts at 0 and is kept for the life of the slot. Only the
                // retry button changes it.
                retryValue = new w0.e1_2(0);
                composer.o0(retryValue);
            }
            w0.e1_2 retryCount = (w0.e1_2) retryValue;
            // The bitmap holder is keyed on the image's JSON text. A different image therefore
            // starts with a fresh null bitmap instead of showing the old one.
            boolean bitmapKeyChanged = composer.f(image.toString());
            Object bitmapValue = composer.Q();
            if (bitmapKeyChanged || bitmapValue == empty) {
                bitmapValue = w0.b_2.u(null);
                composer.o0(bitmapValue);
            }
            w0.z0_2 bitmap = (w0.z0_2) bitmapValue;
            // The failed flag is keyed the same way, so a new image also clears an earlier
            // failure.
            boolean failedKeyChanged = composer.f(image.toString());
            Object failedValue = composer.Q();
            if (failedKeyChanged || failedValue == empty) {
                failedValue = w0.b_2.u(Boolean.FALSE);
                composer.o0(failedValue);
            }
            w0.z0_2 failed = (w0.z0_2) failedValue;
            String imageKey = image.toString();
            Integer retries = retryCount.g();
            // The load coroutine is rebuilt when maxSize (bit 2048 in 0x1c00), the two holders,
            // imageSource (bit 32) or image change.
            boolean loadChanged = (dirty & 0x1c00) == 2048
                    | (composer.f(bitmap) | composer.f(failed) | (dirty & 0x70) == 32 | composer.h(image));
            Object loadEffect = composer.Q();
            if (loadChanged || loadEffect == empty) {
                ImageLoadCoroutine load = new ImageLoadCoroutine(bitmap, failed, imageSource, image, maxSize, null);
                composer.o0(load);
                loadEffect = load;
            }
            // Keyed on the image text, the source and the retry count. Pressing retry changes the
            // count, for example from 0 to 1, and that starts the load again.
            w0.b_2.f(imageKey, imageSource, retries, (t6.e_2) loadEffect, composer);
            i1.r_2 boxModifier = androidx.compose.foundation.a_2.a(modifier, p1.r_2.c, p1.f0_2.a);
            f2.p0 boxPolicy = u.n_2.d(i1.c_2.h, false);
            int keyHash = Long.hashCode(composer.T);
            w0.o1_2 locals = composer.l();
            i1.r_2 materialized = i1.a_2.c(boxModifier, composer);
            h2.i_2 factory = h2.j_2.b;
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            w0.b_2.y(boxPolicy, h2.j_2.f, composer);
            w0.b_2.y(locals, h2.j_2.e, composer);
            h2.h_2 setKeyHash = h2.j_2.g;
            if (composer.S || !u6.j_2.b(composer.Q(), keyHash)) {
                b.n_2.w(keyHash, composer, keyHash, setKeyHash);
            }
            w0.b_2.y(materialized, h2.j_2.d, composer);
            // The bitmap is drawn only when it is non-null. The two branches open different groups
            // so the structure stays stable either way.
            p1.f_2 loaded = (p1.f_2) bitmap.getValue();
            if (loaded == null) {
                composer.e0(-360519954);
            } else {
                composer.e0(-360519953);
                // The alt field becomes the content description, with "商品图片" (product image) used
                // when it is missing.
                y7.g_2.b(loaded, ApiUtils.optText("alt", "商品图片", image),
                        androidx.compose.foundation.layout.d_2.c, f2.j_2.a, composer, 24960, 232);
            }
            composer.q(false);
            // A failure replaces the spinner with a retry button. That button increments the
            // counter that the load effect is keyed on.
            if ((Boolean) failed.getValue()) {
                composer.e0(-1120004475);
                Object retryAction = composer.Q();
                if (retryAction == empty) {
                    retryAction = new CounterIncrementer(retryCount, 2);
                    composer.o0(retryAction);
                }
                s0.o_2.s((t6.a_2) retryAction, null, false, null, null, null, AgentScreensKt.retryContent, composer,
                        805306374, 510);
                composer.q(false);
            } else {
                // The progress indicator, sized 24, shows only while nothing has failed and no
                // bitmap is present yet.
                if ((p1.f_2) bitmap.getValue() == null) {
                    composer.e0(-1120001635);
                    s0.w5_2.a(androidx.compose.foundation.layout.d_2.o(i1.o_2.a, 24), 0L, 0.0F, 0L, 0, 0.0F,
                            composer, 6, 62);
                } else {
                    composer.e0(-390244396);
                }
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Y();
        }
        w0.t1_2 scope = composer.u();
        if (scope != null) {
            // The restart object captures the parameters, including maxSize as given and the
            // defaults bits.
            scope.d = new ContentRowLambda(image, imageSource, modifier, maxSize, changed, defaults);
        }
    }

    /**
     * Top-level store container. It owns the selected tab, the open product or order, the order
     * filter, the membership input and the payments overlay, and shows exactly one child screen
     * below an optional tab row.
     */
    public static final void showStoreScreen(MobileState state, ApiClient actions, String initialTab,
            t6.c_2 onUiStateChange, w0.r_2 composer, int changed) {
        composer.f0(-686621673);
        // initialTab uses composer.f while state uses composer.h. onUiStateChange has no slot, so
        // it never counts as a change here.
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.f(actions) ? 32 : 16)
                | (composer.f(initialTab) ? 256 : 128);
        if (composer.V(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            boolean contextChanged = composer.h(context);
            Object disposeValue = composer.Q();
            w0.u0_2 empty = w0.n_2.a;
            if (contextChanged || disposeValue == empty) {
                disposeValue = new SwitchFunction(13, context);
                composer.o0(disposeValue);
            }
            // Keyed on the current Context and rebuilt when the context reports a change. The
            // SwitchFunction created with it is handed to w0.b_2.d.
            w0.b_2.d(context, (t6.c_2) disposeValue, composer);
            Object[] tabInputs = new Object[0];
            int tabChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object tabInit = composer.Q();
            if (tabChanged != 0 || tabInit == empty) {
                // The tab's initializer is rebuilt when initialTab changes (bit 256). The state
                // comes from f1.l_2.e with no inputs.
                tabInit = new ValueSupplier(1, initialTab);
                composer.o0(tabInit);
            }
            w0.z0_2 selectedTab = (w0.z0_2) f1.l_2.e(tabInputs, (t6.a_2) tabInit, composer, 0);
            Object productValue = composer.Q();
            if (productValue == empty) {
                productValue = w0.b_2.u(null);
                composer.o0(productValue);
            }
            // The open product id starts null and lives in a plain cached state. The order id,
            // filter and overlay states go through f1.l_2.e with StateFactory initializers.
            w0.z0_2 productId = (w0.z0_2) productValue;
            Object[] orderInputs = new Object[0];
            Object orderInit = composer.Q();
            if (orderInit == empty) {
                orderInit = new StateFactory(18);
                composer.o0(orderInit);
            }
            w0.z0_2 orderId = (w0.z0_2) f1.l_2.e(orderInputs, (t6.a_2) orderInit, composer, 48);
            Object[] filterInputs = new Object[0];
            Object filterInit = composer.Q();
            if (filterInit == empty) {
                filterInit = new StateFactory(19);
                composer.o0(filterInit);
            }
            w0.z0_2 orderFilter = (w0.z0_2) f1.l_2.e(filterInputs, (t6.a_2) filterInit, composer, 48);
            Object membershipValue = composer.Q();
            if (membershipValue == empty) {
                membershipValue = w0.b_2.u("");
                composer.o0(membershipValue);
            }
            w0.z0_2 membershipInput = (w0.z0_2) membershipValue;
            Object[] overlayInputs = new Object[0];
            Object overlayInit = composer.Q();
            if (overlayInit == empty) {
                overlayInit = new StateFactory(20);
                composer.o0(overlayInit);
            }
            w0.z0_2 overlayOpen = (w0.z0_2) f1.l_2.e(overlayInputs, (t6.a_2) overlayInit, composer, 48);
            Object[] overlayTextInputs = new Object[0];
            Object overlayTextInit = composer.Q();
            if (overlayTextInit == empty) {
                overlayTextInit = new StateFactory(21);
                composer.o0(overlayTextInit);
            }
            w0.z0_2 overlayText = (w0.z0_2) f1.l_2.e(overlayTextInputs, (t6.a_2) overlayTextInit, composer, 48);
            JSONObject recovery = state.resource("storeRecovery").asJsonObject();
            boolean recoveryChanged = composer.h(recovery) | composer.f(orderId) | composer.f(selectedTab);
            Object recoveryEffect = composer.Q();
            if (recoveryChanged || recoveryEffect == empty) {
                // The recovery effect may set the product id, order id or tab from the
                // "storeRecovery" object. It is rebuilt when recovery, orderId or selectedTab
                // report a change.
                recoveryEffect = new OrderStatusSync(recovery, productId, orderId, selectedTab, null, 1);
                composer.o0(recoveryEffect);
            }
            w0.b_2.h(recovery, (t6.e_2) recoveryEffect, composer);
            // The four values (product id, order id, overlay shown, overlay text) form the key, so
            // a change in any of them reruns the effect that reports to onUiStateChange.
            Object[] snapshot = new Object[4];
            snapshot[0] = (String) productId.getValue();
            snapshot[1] = (String) orderId.getValue();
            Boolean overlayShown = (Boolean) overlayOpen.getValue();
            snapshot[2] = overlayShown;
            snapshot[3] = (String) overlayText.getValue();
            boolean snapshotChanged = composer.f(overlayOpen) | composer.f(overlayText) | composer.f(orderId);
            Object snapshotEffect = composer.Q();
            if (snapshotChanged || snapshotEffect == empty) {
                // The reporting effect captures the callback and all four holders, so it reads
                // their current values when it runs.
                snapshotEffect = new Payment3(onUiStateChange, overlayOpen, overlayText,
                        productId, orderId, 8);
                composer.o0(snapshotEffect);
            }
            w0.b_2.e(snapshot, (t6.c_2) snapshotEffect, composer);
            i1.r_2 fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            u.t_2 columnPolicy = u.s_2.a(u.j_2.c, i1.c_2.p, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            w0.o1_2 columnLocals = composer.l();
            i1.r_2 columnMaterialized = i1.a_2.c(fillMaxSize, composer);
            h2.i_2 factory = h2.j_2.b;
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            h2.h_2 setPolicy = h2.j_2.f;
            w0.b_2.y(columnPolicy, setPolicy, composer);
            h2.h_2 setLocals = h2.j_2.e;
            w0.b_2.y(columnLocals, setLocals, composer);
            h2.h_2 setKeyHash = h2.j_2.g;
            if (composer.S || !u6.j_2.b(composer.Q(), columnHash)) {
                b.n_2.w(columnHash, composer, columnHash, setKeyHash);
            }
            h2.h_2 setModifier = h2.j_2.d;
            w0.b_2.y(columnMaterialized, setModifier, composer);
            // The tab row is only shown on the top-level screens.
            if (!(Boolean) overlayOpen.getValue() && (String) productId.getValue() == null
                    && (String) orderId.getValue() == null) {
                composer.e0(-1785701604);
                // The tab index is the selected tab's position in points, membership, store and
                // orders. For example, "store" gives 2, and an unknown tab gives -1.
                s0.o_2.o(g6.k_2.z(new String[]{"points", "membership", "store", "orders"})
                        .indexOf((String) selectedTab.getValue()), null, p1.r_2.c, 0L, null, null,
                        e1.k_2.d(-41767504, new ScreenContent(selectedTab, 12), composer), composer,
                        1573248, 58);
            } else {
                composer.e0(472720449);
            }
            composer.q(false);
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set lets the content box take the height left under the tab
            // row.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            f2.p0 contentPolicy = u.n_2.d(i1.c_2.a, false);
            int contentHash = Long.hashCode(composer.T);
            w0.o1_2 contentLocals = composer.l();
            i1.r_2 contentMaterialized = i1.a_2.c(weight, composer);
            composer.h0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.r0();
            }
            w0.b_2.y(contentPolicy, setPolicy, composer);
            w0.b_2.y(contentLocals, setLocals, composer);
            if (composer.S || !u6.j_2.b(composer.Q(), contentHash)) {
                b.n_2.w(contentHash, composer, contentHash, setKeyHash);
            }
            w0.b_2.y(contentMaterialized, setModifier, composer);
            // Branches are checked in priority order: payments overlay, then open product, then
            // open order, then the store tab, then the orders tab, and otherwise the membership or
            // points content.
            if ((Boolean) overlayOpen.getValue()) {
                composer.e0(-650016169);
                String overlayValue = (String) overlayText.getValue();
                boolean closeChanged = composer.f(overlayOpen) | composer.f(overlayText);
                Object closeValue = composer.Q();
                if (closeChanged || closeValue == empty) {
                    closeValue = new ResetStateAction(overlayOpen, overlayText, 4);
                    composer.o0(closeValue);
                }
                t6.a_2 onClose = (t6.a_2) closeValue;
                boolean textChanged = composer.f(overlayText);
                Object textValue = composer.Q();
                if (textChanged || textValue == empty) {
                    textValue = new StateSetterCallback(overlayText, 10);
                    composer.o0(textValue);
                }
                // The overlay shows the payment history. Closing it resets both overlay holders
                // through one action, and text edits go to overlayText.
                PaymentHistory.showPayments(dirty & 0xe | 0x180 | dirty & 0x70, actions, state, overlayValue, onClose,
                        (t6.c_2) textValue, composer, true);
                composer.q(false);
            } else if ((String) productId.getValue() != null) {
                composer.e0(-650010018);
                String selectedProduct = (String) productId.getValue();
                u6.j_2.c(selectedProduct);
                boolean backChanged = composer.f(orderId) | composer.f(selectedTab);
                Object backValue = composer.Q();
                if (backChanged || backValue == empty) {
                    // The back callback from product detail captures the product id, order id and
                    // tab holders.
                    backValue = new FieldUpdateFunction(productId, orderId, selectedTab, 1);
                    composer.o0(backValue);
                }
                showProductDetail(state, actions, selectedProduct, (t6.c_2) backValue, composer, dirty & 0x7e);
                composer.q(false);
            } else if ((String) orderId.getValue() != null) {
                composer.e0(-650005695);
                String selectedOrder = (String) orderId.getValue();
                u6.j_2.c(selectedOrder);
                boolean backChanged = composer.f(orderId) | composer.f(selectedTab);
                Object backValue = composer.Q();
                if (backChanged || backValue == empty) {
                    // The order page's back callback captures the membership input instead of the
                    // product id, together with the order id and tab.
                    backValue = new FieldUpdateFunction(membershipInput, orderId, selectedTab, 2);
                    composer.o0(backValue);
                }
                showOrderPage(state, actions, selectedOrder, (t6.c_2) backValue, composer, dirty & 0x7e);
                composer.q(false);
            } else if (u6.j_2.b((String) selectedTab.getValue(), "store")) {
                composer.e0(-650001311);
                Object productSelectValue = composer.Q();
                if (productSelectValue == empty) {
                    // Selecting a product only sets productId. On the next pass this leads the
                    // routing to the product branch.
                    productSelectValue = new StateSetterCallback(productId, 11);
                    composer.o0(productSelectValue);
                }
                t6.c_2 onProductSelected = (t6.c_2) productSelectValue;
                boolean orderSelectChanged = composer.f(orderId) | composer.f(selectedTab);
                Object orderSelectValue = composer.Q();
                if (orderSelectChanged || orderSelectValue == empty) {
                    orderSelectValue = new TextFieldUpdater(orderId, selectedTab, 10);
                    composer.o0(orderSelectValue);
                }
                // 0x180 fills the onProductSelected slot so the store tab skips checking it. That
                // callback is created only once.
                showStoreTab(state, actions, onProductSelected, (t6.c_2) orderSelectValue, composer,
                        dirty & 0xe | 0x180 | dirty & 0x70);
                composer.q(false);
            } else if (u6.j_2.b((String) selectedTab.getValue(), "orders")) {
                composer.e0(-649996878);
                // The current filter is passed in, and filter changes write back to orderFilter,
                // which the order list uses as its load key.
                String filter = (String) orderFilter.getValue();
                boolean filterChanged = composer.f(orderFilter);
                Object filterValue = composer.Q();
                if (filterChanged || filterValue == empty) {
                    filterValue = new StateSetterCallback(orderFilter, 12);
                    composer.o0(filterValue);
                }
                t6.c_2 onFilterChange = (t6.c_2) filterValue;
                boolean orderChanged = composer.f(orderId);
                Object orderValue = composer.Q();
                if (orderChanged || orderValue == empty) {
                    orderValue = new StateSetterCallback(orderId, 16);
                    composer.o0(orderValue);
                }
                t6.c_2 onOrderSelected = (t6.c_2) orderValue;
                boolean tabValueChanged = composer.f(selectedTab);
                Object backValue = composer.Q();
                if (tabValueChanged || backValue == empty) {
                    // Back from the orders tab goes through a setter on selectedTab.
                    backValue = new StateSetterAction(selectedTab, 13);
                    composer.o0(backValue);
                }
                showOrderList(state, actions, filter, onFilterChange, onOrderSelected, (t6.a_2) backValue, composer,
                        dirty & 0x7e);
                composer.q(false);
            } else {
                composer.e0(-649992222);
                // Every other tab value lands here, and the boolean tells the shared content
                // whether "membership" is selected. Any value other than "membership" is passed as
                // false.
                boolean membership = u6.j_2.b((String) selectedTab.getValue(), "membership");
                String membershipText = (String) membershipInput.getValue();
                Object inputValue = composer.Q();
                if (inputValue == empty) {
                    inputValue = new StateSetterCallback(membershipInput, 17);
                    composer.o0(inputValue);
                }
                t6.c_2 onInputChange = (t6.c_2) inputValue;
                boolean openChanged = composer.f(overlayOpen);
                Object openValue = composer.Q();
                if (openChanged || openValue == empty) {
                    openValue = new StateSetterAction(overlayOpen, 8);
                    composer.o0(openValue);
                }
                // The open-overlay action sets overlayOpen, and on the next pass the payments
                // overlay takes priority over all other content.
                ApiUtils.membershipTab(dirty & 0xe | 0x6000 | dirty & 0x70, actions, state, membershipText,
                        (t6.a_2) openValue, onInputChange, composer, membership);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
        } else {
            composer.Y();
        }
        w0.t1_2 scope = composer.u();
        if (scope != null) {
            // The restart object captures all four parameters and the original changed bits.
            scope.d = new ChatScreenLambda(state, actions, initialTab, onUiStateChange, changed, 8);
        }
    }

    /**
     * Order detail page. It starts a task tied to the lifecycle and the order id, and shows the
     * "storeOrder" resource inside a pull-to-refresh screen with a dialog flag.
     */
    public static final void showOrderPage(MobileState state, ApiClient actions, String orderId, t6.c_2 onBack,
            w0.r_2 composer, int changed) {
        composer.f0(1848403424);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(actions) : composer.h(actions)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(orderId) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.h(onBack) ? 2048 : 1024) : dirty;
        if (composer.V(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            // A lifecycle value is read through a composition local. The task below is rebuilt
            // when it, actions or orderId change.
            androidx.lifecycle.v_2 lifecycle = ((androidx.lifecycle.t_2) composer.j(a4.d_2.a)).g();
            boolean lifecycleChanged = composer.h(lifecycle);
            int actionsBits = dirtyAll & 0x70;
            boolean keysChanged = lifecycleChanged
                    | (actionsBits == 32 || (dirtyAll & 0x40) != 0 && composer.h(actions));
            int idBits = dirtyAll & 0x380;
            boolean allChanged = keysChanged | idBits == 256;
            Object observerEffect = composer.Q();
            w0.u0_2 empty = w0.n_2.a;
            if (allChanged || observerEffect == empty) {
                ChatTask task = new ChatTask(lifecycle, actions, orderId, null, 19);
                composer.o0(task);
                observerEffect = task;
            }
            // The task is keyed on lifecycle, actions and orderId, so a change to any of them
            // replaces it.
            w0.b_2.f(lifecycle, actions, orderId, observerEffect, composer);
            RemoteData order = state.resource("storeOrder");
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object dialogValue = composer.Q();
            if (dialogValue == empty) {
                dialogValue = w0.b_2.u(Boolean.FALSE);
                composer.o0(dialogValue);
            }
            // The dialog flag starts false and is passed into the content, which controls the
            // dialog.
            w0.z0_2 dialogOpen = (w0.z0_2) dialogValue;
            boolean loading = order.loading;
            int refreshChanged = (actionsBits != 32 && ((dirtyAll & 0x40) == 0 || !composer.h(actions)) ? 0 : 1)
                    | (idBits == 256 ? 1 : 0);
            Object refreshValue = composer.Q();
            if (refreshChanged != 0 || refreshValue == empty) {
                // The refresh action is rebuilt with actions or orderId and refetches this order.
                refreshValue = new FetchAction(actions, orderId, 3);
                composer.o0(refreshValue);
            }
            // The content receives the order data, actions, id, context, back callback and dialog
            // flag.
            CommonWidgets.refreshableScreen(null, loading, (t6.a_2) refreshValue,
                    e1.k_2.d(-1142066097, new ScreenContent4(order, actions, orderId, context, (t6.Function1) onBack, dialogOpen),
                    composer), composer, 3072, 1);
        } else {
            composer.Y();
        }
        w0.t1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionInvoker(state, actions, orderId, onBack, changed, 2);
        }
    }

    /**
     * Order list screen filtered by status. It loads orders whenever the status changes and shows
     * the filter, the orders and navigation inside a pull-to-refresh screen.
     */
    public static final void showOrderList(MobileState state, ApiClient actions, String status,
            t6.c_2 onStatusChange, t6.c_2 onOrderSelected, t6.a_2 onBack, w0.r_2 composer, int changed) {
        composer.f0(948579661);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(actions) : composer.h(actions)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(status) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onStatusChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onOrderSelected) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onBack) ? 131072 : 65536;
        }
        // Six parameters mean six slots. If every slot holds only its lower bit, dirty & 0x12493
        // equals 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898, and the body can be skipped.
        if (composer.V(dirty & 1, (0x12493 & dirty) != 74898)) {
            int actionsBits = dirty & 0x70;
            int actionsChanged = actionsBits != 32 && ((dirty & 0x40) == 0 || !composer.h(actions)) ? 0 : 1;
            int statusBits = dirty & 0x380;
            // The load effect is rebuilt when actions or status (bit 256) change.
            int loadChanged = actionsChanged | (statusBits == 256 ? 1 : 0);
            Object loadEffect = composer.Q();
            w0.u0_2 empty = w0.n_2.a;
            if (loadChanged != 0 || loadEffect == empty) {
                loadEffect = new StoreFetchJob(actions, status, null, 2);
                composer.o0(loadEffect);
            }
            // The effect is keyed on status, so choosing another filter starts a new load of
            // "storeOrders".
            w0.b_2.h(status, (t6.e_2) loadEffect, composer);
            RemoteData orders = state.resource("storeOrders");
            boolean loading = orders.loading;
            int refreshChanged = (actionsBits != 32 && ((dirty & 0x40) == 0 || !composer.h(actions)) ? 0 : 1)
                    | (statusBits == 256 ? 1 : 0);
            Object refreshValue = composer.Q();
            if (refreshChanged != 0 || refreshValue == empty) {
                // The refresh action captures the same status, so pulling to refresh reloads the
                // current filter.
                refreshValue = new FetchAction(actions, status, 1);
                composer.o0(refreshValue);
            }
            CommonWidgets.refreshableScreen(null, loading, (t6.a_2) refreshValue,
                    e1.k_2.d(1493865214,
                    new RemotePageContent(state, actions, onOrderSelected, status, onStatusChange, orders, onBack),
                    composer), composer, 3072, 1);
        } else {
            composer.Y();
        }
        w0.t1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ChatScreenLambda2(state, actions, status, onStatusChange, onOrderSelected, onBack, changed);
        }
    }

    /**
     * Recovery prompt for a pending purchase stored in "storePending". It watches mutation
     * revisions and the recovered order's id, and shows retry content only when a pending entry
     * exists.
     */
    public static final void showPendingRecovery(MobileState state, ApiClient actions, t6.c_2 onRecovered,
            w0.r_2 composer, int changed) {
        try {
            composer.f0(335239651);
            // Three slots: state 4 or 2, actions 32 or 16, onRecovered 256 or 128.
            int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.f(actions) ? 32 : 16)
                    | (composer.h(onRecovered) ? 256 : 128);
            // Only three slots are in use, so the "all unchanged" pattern is 2 + 16 + 128 = 146.
            if (composer.V(dirty & 1, (dirty & 0x93) != 146)) {
                Object handledValue = composer.Q();
                w0.u0_2 empty = w0.n_2.a;
                if (handledValue == empty) {
                    // The handled revision starts at -1 before any revision has been handled. The
                    // effect and the retry content share this holder.
                    handledValue = new w0.f1_2(-1L);
                    composer.o0(handledValue);
                }
                w0.f1_2 handledRevision = (w0.f1_2) handledValue;
                Long revision = state.mutationRevision;
                boolean stateChanged = composer.h(state);
                int callbackBits = dirty & 0x380;
                // The revision effect is rebuilt when onRecovered (bit 256) or state changes, and
                // it runs again for each new mutation revision.
                boolean revisionChanged = callbackBits == 256 | stateChanged;
                Object revisionEffect = composer.Q();
                if (revisionChanged || revisionEffect == empty) {
                    revisionEffect = new SessionCoroutine(state, onRecovered, handledRevision, null, 9);
                    composer.o0(revisionEffect);
                }
                w0.b_2.h(revision, (t6.e_2) revisionEffect, composer);
                JSONObject pending = state.resource("storePending").asJsonObject();
                // Without a pending entry nothing is drawn. The restart object is registered
                // before returning, so the check runs again on the next pass.
                if (pending == null) {
                    w0.t1_2 scope = composer.u();
                    if (scope != null) {
                        scope.d = new ActionContent(state, actions, onRecovered, changed, 2);
                        return;
                    }
                    return;
                }
                // getJSONObject throws JSONException when body is missing. The catch below passes
                // that exception through unchanged.
                JSONObject body = pending.getJSONObject("body");
                Object quoteValue = body.opt("quoteToken");
                String quoteToken;
                // Only a String value counts as a quote token, and any other type gives null.
                if (quoteValue instanceof String) {
                    quoteToken = (String) quoteValue;
                } else {
                    quoteToken = null;
                }
                // hasQuote is false when the token is null or when c7.i_2.a0 accepts it.
                boolean hasQuote = !(quoteToken == null || c7.i_2.a0(quoteToken));
                RemoteData recoveryData = state.resource("storeRecovery");
                JSONObject recovery = recoveryData.asJsonObject();
                String recoveredId;
                // The id of the recovered order, or null when the "storeRecovery" object is
                // absent.
                if (recovery != null) {
                    recoveredId = ApiUtils.idOf(recovery);
                } else {
                    recoveredId = null;
                }
                // Keyed on that id, so the effect that calls onRecovered runs again when the
                // recovered id appears or changes.
                boolean recoveredChanged = composer.f(recoveredId) | callbackBits == 256;
                Object recoveredEffect = composer.Q();
                if (recoveredChanged || recoveredEffect == empty) {
                    recoveredEffect = new EngineConnectCoroutine(recoveredId, onRecovered, null, 8);
                    composer.o0(recoveredEffect);
                }
                w0.b_2.h(recoveredId, (t6.e_2) recoveredEffect, composer);
                // The retry content gets the quote flag, the pending entry with its body, and the
                // handled-revision holder.
                SelectionComponents.ScaffoldContent(e1.k_2.d(961461484,
                        new RetryOrderContent(hasQuote, recoveryData, state, actions, pending, body, handledRevision),
                        composer), composer, 6);
            } else {
                composer.Y();
            }
            w0.t1_2 scope = composer.u();
            if (scope != null) {
                scope.d = new ActionContent(state, actions, onRecovered, changed, 3);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes image bytes, doubling the sample size until the longest side fits within maxDimension.
     * Images above 16 million pixels are rejected.
     */
    public static final Bitmap decodeSampledBitmap(byte[] data, int maxDimension) {
        // A bound of zero or less is rejected before any decoding.
        if (maxDimension <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // The first pass decodes only the dimensions, so no pixels are allocated. A width or
        // height of zero or less means the bytes could not be read as an image.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        int outWidth = bounds.outWidth;
        if (outWidth > 0) {
            int outHeight = bounds.outHeight;
            // The product is computed as a long, so large sizes cannot overflow an int. For
            // example, 50000 × 50000 = 2.5 billion is rejected here instead of wrapping around.
            if (outHeight > 0 && (long) outWidth * outHeight <= 16000000L) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                // Worked example: 4000 × 3000 with a bound of 512 divides the longest side by 1,
                // 2, 4 and 8, giving 4000, 2000, 1000 and 500. The loop stops at an inSampleSize
                // of 8.
                while (true) {
                    int max = Math.max(bounds.outWidth, bounds.outHeight);
                    int inSampleSize = options.inSampleSize;
                    if (max / inSampleSize <= maxDimension) {
                        break;
                    }
                    options.inSampleSize = inSampleSize * 2;
                }
                // The second pass decodes with the chosen sample size. A null result is turned
                // into an IllegalArgumentException.
                Bitmap decoded = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                if (decoded == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return decoded;
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original exception be thrown as it is. The RuntimeException
        // return type lets callers write "throw sneakyThrow(...)", although the method never
        // returns.
        throw (T) thrown;
    }
}
