/*
 * Draws a panel for one group JSON object: its name, a label that tells system groups from the
 * user's own, an optional description, a model count with version, and then a column of buttons.
 * The first button is always present. The two further buttons appear only when isSystemGroup is
 * false, and their third argument is true only while model.busy is false and the group has a
 * version. Each button's click handler is a JsonValueSetter that writes into one of the three
 * w0.z0_2 holders and is kept in the composer's slots between calls.
 */
package app.agent2;

import org.json.JSONObject;

import app.support.ComposeRuntime;

public final class GroupPanelRenderer implements t6.f_2 {
    public final JSONObject data;
    /**
     * Holds the constructor's editing argument; it chooses the label text and whether the second
     * and third buttons are emitted.
     */
    public final boolean isSystemGroup;
    public final MobileState model;
    /**
     * The three holders go to JsonValueSetter modes 0, 1 and 2 respectively; this class never
     * reads them itself.
     */
    public final w0.z0_2 nameState;
    public final w0.z0_2 hiddenState;
    public final w0.z0_2 countState;

    public GroupPanelRenderer(JSONObject group, boolean editing, MobileState onRefresh, w0.z0_2 newName, w0.z0_2 newDescription, w0.z0_2 operationInFlight) {
        this.data = group;
        this.isSystemGroup = editing;
        this.model = onRefresh;
        this.nameState = newName;
        this.hiddenState = newDescription;
        this.countState = operationInFlight;
    }

    @Override
    public final Object c(Object panelProgress, Object viewportSnapshot, Object hitTestPath) {
        u.u_2 panelPath = (u.u_2) panelProgress;
        w0.r_2 $composer = (w0.r_2) viewportSnapshot;
        int $changed = ((Integer) hitTestPath).intValue();
        u6.j_2.f("$this$Panel", panelPath);
        // $changed drives the skip test: 16 gives (16 & 17) == 16, so V gets false as its second
        // argument, while 17 gives true. When V returns false, only Y() runs.
        if (!$composer.V($changed & 1, ($changed & 17) != 16)) {
            $composer.Y();
        } else {
            JSONObject group = this.data;
            // Passes 待获取 as the default argument, which the version line below also uses.
            String name = AgentScreensKt.stringOr("name", "待获取", group);

            s0.n9.b(
                    name, null, 0L, 0L, w2.k_2.h,
                    null, 0L, null, 0L, 0, false, 0, 0,
                    ((s0.z9) $composer.j(s0.aa.a)).h,
                    $composer, 1572864, 0, 131006
            );
            s0.n9.b(
                    this.isSystemGroup ? "系统分组 · 只读" : "我的分组", null, 0L, 0L,
                    null, null, 0L, null, 0L, 0, false, 0,
                    0, null, $composer, 0, 0, 262142
            );
            
            String desc = AgentScreensKt.stringOr("description", "", group);
            // When c7.i_2.a0 is true for the text, desc becomes null and the description line is
            // left out.
            if (c7.i_2.a0(desc)) desc = null;

            // Each branch opens with its own e0 key and closes with q(false), so the same number
            // of calls reach the composer whichever branch runs.
            if (desc == null) {
                $composer.e0(1075579216);
                $composer.q(false);
            } else {
                $composer.e0(1075579217);
                s0.n9.b(
                        desc, null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142
                );
                $composer.q(false);
            }

            // Example: a group with three deployment ids and version 2 yields 3 个模型 · 版本 2.
            int modelCount = AgentHistoryScreen.parseDeploymentIds(group).size();
            s0.n9.b(
                    modelCount + " 个模型 · 版本 " + AgentScreensKt.stringOr("version", "待获取", group),
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, ((s0.z9) $composer.j(s0.aa.a)).l, $composer, 0, 0, 131070
            );
            
            u.f1_2 columnLayout = u.e1_2.a(
                    u.j_2.g(8), i1.c_2.m, $composer, 6
            );
            
            // Long.hashCode folds the two halves of T: T = 2^32 + 5 gives 5 ^ 1 = 4.
            int groupHash = Long.hashCode($composer.T);
            w0.o1_2 groupLocals = $composer.l();
            i1.r_2 groupMods = i1.a_2.c(i1.o_2.a, $composer);
            h2.k_2.f.getClass();
            h2.i_2 nodeFactory = h2.j_2.b;
            $composer.h0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.r0();
            }
            w0.b_2.y(columnLayout, h2.j_2.f, $composer);
            w0.b_2.y(groupLocals, h2.j_2.e, $composer);
            h2.h_2 typeKey = h2.j_2.g;
            // The key hash is applied when S is true or when the value from Q() differs from
            // groupHash, so an unchanged hash skips the call.
            if ($composer.S || !u6.j_2.b($composer.Q(), groupHash)) {
                ComposeRuntime.applyKeyHash(
                        groupHash, $composer, groupHash, typeKey
                );
            }
            w0.b_2.y(groupMods, h2.j_2.d, $composer);
            
            boolean isSystem = this.isSystemGroup;
            MobileState reloadState = this.model;
            float heightPad = 48;
            
            boolean renameDirty = $composer.h(group);
            Object renameNode = $composer.Q();
            w0.u0_2 marker = w0.n_2.a;
            // The setter is rebuilt and stored with o0 only when h(group) is true or the slot
            // still holds marker. Otherwise the instance stored on an earlier call is reused,
            // which keeps the click handler stable.
            if (renameDirty || renameNode == marker) {
                renameNode = new JsonValueSetter(group, this.nameState, 0);
                $composer.o0(renameNode);
            }
            s0.o_2.s(
                    (t6.a_2) renameNode, androidx.compose.foundation.layout.d_2.i(i1.o_2.a, heightPad, 0.0F, 2),
                    false, null, null, null,
                    AgentScreensKt.slotLambda40, $composer, 805306416, 508
            );
            if (!isSystem) {
                $composer.e0(1669476285);
                // canClone and canCount use the same test, so both buttons are enabled or disabled
                // together.
                boolean canClone = !reloadState.busy && AgentScreensKt.getVersion(group) != null;
                
                boolean hideDirty = $composer.h(group);
                Object hideNode = $composer.Q();
                if (hideDirty || hideNode == marker) {
                    hideNode = new JsonValueSetter(group, this.hiddenState, 1);
                    $composer.o0(hideNode);
                }
                s0.o_2.s(
                        (t6.a_2) hideNode,
                        androidx.compose.foundation.layout.d_2.i(i1.o_2.a, heightPad, 0.0F, 2),
                        canClone,
                        null,
                        null, null,
                        AgentScreensKt.slotLambda41, $composer, 805306416, 504
                );
                
                boolean canCount = !reloadState.busy && AgentScreensKt.getVersion(group) != null;
                
                boolean countDirty = $composer.h(group);
                Object countNode = $composer.Q();
                if (countDirty || countNode == marker) {
                    countNode = new JsonValueSetter(group, this.countState, 2);
                    $composer.o0(countNode);
                }
                s0.o_2.s(
                        (t6.a_2) countNode,
                        androidx.compose.foundation.layout.d_2.i(i1.o_2.a, heightPad, 0.0F, 2),
                        canCount,
                        null,
                        null, null,
                        AgentScreensKt.slotLambda42, $composer, 805306416, 504
                );
            } else {
                // The system branch opens a different e0 key with no content, so the q(false)
                // below follows an e0 call in either branch.
                $composer.e0(1665632285);
            }
            $composer.q(false);
            // q(true) comes after every child of the column, ending the work begun around h0().
            $composer.q(true);
        }
        return f6.n_2.a;
    }
}
