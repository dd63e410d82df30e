/*
 * Supplies small functions selected by an integer mode that is fixed at construction. Mode 0 turns
 * a state holding a scroll offset and an orientation into a saveable array. The other modes build
 * composable content, each taking a Composer and an Integer flag word and returning Unit. Modes 1
 * and 5 draw AgentHistoryScreen's header row, mode 4 draws a clickable box bound to the current
 * session id, and modes 22 and 23 draw icons. Mode 24 draws nothing, and each remaining mode draws
 * one Button with a fixed label. Every composable mode except 1 first asks the composer whether
 * its group must run and skips the group otherwise.
 */
package app.tasks;

import app.agent2.AgentHistoryScreen;
import app.support.SwitchFunction1;

import widgets.AppConfig;
import widgets.AppConfigKeys;
import widgets.Button;
import widgets.LocalKeys;
import widgets.LocalStrings;
import widgets.TextHelper;

public final class PromptContent implements functions.Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 each have their own case, and any other value,
     * including a negative one, reaches the default label button.
     */
    public final int mode;

    public PromptContent(int variant) {
        // Instances made this way always use mode 1.
        this.mode = 1;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The switch dispatches on mode alone and never checks argument types in advance. Every
        // composable mode needs a Composer first and an Integer second, or its casts throw
        // ClassCastException.
        switch (this.mode) {
            // Mode 0 builds no UI. It returns a two-element array: the scroll offset, and whether
            // the orientation is Vertical. Arguments of other types fail
            // with ClassCastException.
            case 0:
                // The scope argument is only cast and never read, yet a first argument that is not
                // a SaverScope still fails the cast.
                androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope) obj;
                scrolling.ApiException apiException = (scrolling.ApiException) obj2;
                return collections.ArrayUtils.arrayOf(new Object[]{apiException.offset.getFloatValue(), (gestures.Orientation) apiException.orientation.getValue() == gestures.Orientation.Vertical});
            case 1:
                // The Integer argument is only checked by the cast and getClass call on the next
                // line, which throw ClassCastException for another type and NullPointerException
                // for null. Its value is otherwise not used. This mode also calls showHeaderRow
                // without the shouldExecute check that the other composable modes perform.
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The computed key is passed as showHeaderRow's flags, while mode 5 passes 0 there.
                int key = runtime.ComposerHelper.computeKey(1);
                AgentHistoryScreen.showHeaderRow(composer, key);
                return core.Unit.INSTANCE;
            case 2:
                runtime.Composer composer2 = (runtime.Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                // The low two bits of the flags decide whether the group runs. For flags 2, (2 &
                // 3) != 2 is false and flags & 1 is 0, so the composer may skip the group. For
                // flags 3, both values are set and the button is drawn. When the group is skipped,
                // skipCurrentGroup keeps the output of the previous composition. Every composable
                // mode below opens with this same check.
                if (!composer2.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
                    composer2.skipCurrentGroup();
                } else {
                    // Every plain-label mode passes the same trailing arguments 6, 0 and 262142 to
                    // Button.button and differs only in its label string.
                    Button.button("\u5220\u9664\u672c\u5730\u4f1a\u8bdd", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                }
                return core.Unit.INSTANCE;
            case 3:
                runtime.Composer composer3 = (runtime.Composer) obj;
                int flags3 = ((Integer) obj2).intValue();
                if (!composer3.shouldExecute(flags3 & 1, (flags3 & 3) != 2)) {
                    composer3.skipCurrentGroup();
                } else {
                    Button.button("Skills 与工具", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                }
                return core.Unit.INSTANCE;
            case 4:
                runtime.Composer composer4 = (runtime.Composer) obj;
                int flags4 = ((Integer) obj2).intValue();
                if (!composer4.shouldExecute(flags4 & 1, (flags4 & 3) != 2)) {
                    composer4.skipCurrentGroup();
                } else {
                    // The session id comes from the AppConfig provided through composition locals,
                    // so the box is bound to the id from the nearest provider.
                    long sessionId = ((AppConfig) composer4.consume(AppConfigKeys.APP_CONFIG)).sessionId;
                    ui.Modifier sized = androidx.compose.foundation.layout.d_2.o(ui.ModifierCompanion.INSTANCE, 18);
                    // Remembered values are read back by position, so the two remember blocks must
                    // stay in this order. The first slot holds a SwitchFunction1 that is created
                    // only while the slot is empty and then reused across recompositions.
                    Object remembered = composer4.rememberedValue();
                    Object empty = runtime.EmptyType.INSTANCE;
                    if (remembered == empty) {
                        remembered = new SwitchFunction1(27);
                        composer4.updateRememberedValue(remembered);
                    }
                    // The clickable modifier wraps the sized modifier with that stable function,
                    // and clickableBox receives it together with the session-bound action.
                    ui.Modifier clickableModifier = interaction.Clickable.clickable(sized, false, (functions.Function1) remembered);
                    // DeleteAction is rebuilt when sessionId changed since the last composition or
                    // when the slot is still empty, so the stored action always carries the id in
                    // force now. Otherwise the stored action is reused.
                    boolean changed = composer4.changed(sessionId);
                    Object remembered2 = composer4.rememberedValue();
                    if (changed || remembered2 == empty) {
                        remembered2 = new DeleteAction(3, sessionId);
                        composer4.updateRememberedValue(remembered2);
                    }
                    drawing.Layouts.clickableBox(clickableModifier, (functions.Function1) remembered2, composer4, 0);
                }
                return core.Unit.INSTANCE;
            case 5:
                runtime.Composer composer5 = (runtime.Composer) obj;
                int flags5 = ((Integer) obj2).intValue();
                if (!composer5.shouldExecute(flags5 & 1, (flags5 & 3) != 2)) {
                    composer5.skipCurrentGroup();
                } else {
                    // Unlike mode 1, this mode applies the skip check itself and passes 0 as
                    // showHeaderRow's flags.
                    AgentHistoryScreen.showHeaderRow(composer5, 0);
                }
                return core.Unit.INSTANCE;
            case 6:
                runtime.Composer composer6 = (runtime.Composer) obj;
                int flags6 = ((Integer) obj2).intValue();
                if (!composer6.shouldExecute(flags6 & 1, (flags6 & 3) != 2)) {
                    composer6.skipCurrentGroup();
                } else {
                    Button.button("■", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                }
                return core.Unit.INSTANCE;
            case 7:
                runtime.Composer composer7 = (runtime.Composer) obj;
                int flags7 = ((Integer) obj2).intValue();
                if (!composer7.shouldExecute(flags7 & 1, (flags7 & 3) != 2)) {
                    composer7.skipCurrentGroup();
                } else {
                    // Unlike the plain-label modes, this button also receives the up string from
                    // LocalStrings and uses 131070 as its last argument. Mode 10 does the same
                    // with the down string.
                    Button.button("↑", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((LocalStrings) composer7.consume(LocalKeys.STRINGS)).up, composer7, 6, 0, 131070);
                }
                return core.Unit.INSTANCE;
            case 8:
                runtime.Composer composer8 = (runtime.Composer) obj;
                int flags8 = ((Integer) obj2).intValue();
                if (!composer8.shouldExecute(flags8 & 1, (flags8 & 3) != 2)) {
                    composer8.skipCurrentGroup();
                } else {
                    Button.button("×", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                }
                return core.Unit.INSTANCE;
            case 9:
                runtime.Composer composer9 = (runtime.Composer) obj;
                int flags9 = ((Integer) obj2).intValue();
                if (!composer9.shouldExecute(flags9 & 1, (flags9 & 3) != 2)) {
                    composer9.skipCurrentGroup();
                } else {
                    Button.button("＋", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                }
                return core.Unit.INSTANCE;
            case 10:
                runtime.Composer composer10 = (runtime.Composer) obj;
                int flags10 = ((Integer) obj2).intValue();
                if (!composer10.shouldExecute(flags10 & 1, (flags10 & 3) != 2)) {
                    composer10.skipCurrentGroup();
                } else {
                    Button.button("↓", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((LocalStrings) composer10.consume(LocalKeys.STRINGS)).down, composer10, 6, 0, 131070);
                }
                return core.Unit.INSTANCE;
            case 11:
                runtime.Composer composer11 = (runtime.Composer) obj;
                int flags11 = ((Integer) obj2).intValue();
                if (!composer11.shouldExecute(flags11 & 1, (flags11 & 3) != 2)) {
                    composer11.skipCurrentGroup();
                } else {
                    Button.button("新建对话", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                }
                return core.Unit.INSTANCE;
            case 12:
                runtime.Composer composer12 = (runtime.Composer) obj;
                int flags12 = ((Integer) obj2).intValue();
                if (!composer12.shouldExecute(flags12 & 1, (flags12 & 3) != 2)) {
                    composer12.skipCurrentGroup();
                } else {
                    Button.button("本地会话", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                }
                return core.Unit.INSTANCE;
            case 13:
                runtime.Composer composer13 = (runtime.Composer) obj;
                int flags13 = ((Integer) obj2).intValue();
                if (!composer13.shouldExecute(flags13 & 1, (flags13 & 3) != 2)) {
                    composer13.skipCurrentGroup();
                } else {
                    Button.button("搜索标题、摘要或分类", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                }
                return core.Unit.INSTANCE;
            case 14:
                runtime.Composer composer14 = (runtime.Composer) obj;
                int flags14 = ((Integer) obj2).intValue();
                if (!composer14.shouldExecute(flags14 & 1, (flags14 & 3) != 2)) {
                    composer14.skipCurrentGroup();
                } else {
                    Button.button("退出账户", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                }
                return core.Unit.INSTANCE;
            case 15:
                runtime.Composer composer15 = (runtime.Composer) obj;
                int flags15 = ((Integer) obj2).intValue();
                if (!composer15.shouldExecute(flags15 & 1, (flags15 & 3) != 2)) {
                    composer15.skipCurrentGroup();
                } else {
                    Button.button("退出后将清除本机账户会话、页面数据和当前密钥选择。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                }
                return core.Unit.INSTANCE;
            case 16:
                runtime.Composer composer16 = (runtime.Composer) obj;
                int flags16 = ((Integer) obj2).intValue();
                if (!composer16.shouldExecute(flags16 & 1, (flags16 & 3) != 2)) {
                    composer16.skipCurrentGroup();
                } else {
                    Button.button("选择模型", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                }
                return core.Unit.INSTANCE;
            case 17:
                runtime.Composer composer17 = (runtime.Composer) obj;
                int flags17 = ((Integer) obj2).intValue();
                if (!composer17.shouldExecute(flags17 & 1, (flags17 & 3) != 2)) {
                    composer17.skipCurrentGroup();
                } else {
                    Button.button("分组名称（必填）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                }
                return core.Unit.INSTANCE;
            case 18:
                runtime.Composer composer18 = (runtime.Composer) obj;
                int flags18 = ((Integer) obj2).intValue();
                if (!composer18.shouldExecute(flags18 & 1, (flags18 & 3) != 2)) {
                    composer18.skipCurrentGroup();
                } else {
                    Button.button("最多100字", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                }
                return core.Unit.INSTANCE;
            case 19:
                runtime.Composer composer19 = (runtime.Composer) obj;
                int flags19 = ((Integer) obj2).intValue();
                if (!composer19.shouldExecute(flags19 & 1, (flags19 & 3) != 2)) {
                    composer19.skipCurrentGroup();
                } else {
                    Button.button("分组说明（可选）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                }
                return core.Unit.INSTANCE;
            case 20:
                runtime.Composer composer20 = (runtime.Composer) obj;
                int flags20 = ((Integer) obj2).intValue();
                if (!composer20.shouldExecute(flags20 & 1, (flags20 & 3) != 2)) {
                    composer20.skipCurrentGroup();
                } else {
                    Button.button("最多2000字", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                }
                return core.Unit.INSTANCE;
            case 21:
                runtime.Composer composer21 = (runtime.Composer) obj;
                int flags21 = ((Integer) obj2).intValue();
                if (!composer21.shouldExecute(flags21 & 1, (flags21 & 3) != 2)) {
                    composer21.skipCurrentGroup();
                } else {
                    Button.button("分组成员", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                }
                return core.Unit.INSTANCE;
            case 22:
                runtime.Composer composer22 = (runtime.Composer) obj;
                int flags22 = ((Integer) obj2).intValue();
                if (!composer22.shouldExecute(flags22 & 1, (flags22 & 3) != 2)) {
                    composer22.skipCurrentGroup();
                } else {
                    // Draws the icon from icons.Icons.get() with a null description. Mode 23
                    // instead passes a fixed description string with the close icon, and both
                    // modes pass 48 and 12 to TextHelper.icon.
                    TextHelper.icon(icons.Icons.get(), null, null, 0L, composer22, 48, 12);
                }
                return core.Unit.INSTANCE;
            case 23:
                runtime.Composer composer23 = (runtime.Composer) obj;
                int flags23 = ((Integer) obj2).intValue();
                if (!composer23.shouldExecute(flags23 & 1, (flags23 & 3) != 2)) {
                    composer23.skipCurrentGroup();
                } else {
                    TextHelper.icon(icons.SetUtils.close(), "关闭选择", null, 0L, composer23, 48, 12);
                }
                return core.Unit.INSTANCE;
            case 24:
                runtime.Composer composer24 = (runtime.Composer) obj;
                int flags24 = ((Integer) obj2).intValue();
                if (!composer24.shouldExecute(flags24 & 1, (flags24 & 3) != 2)) {
                    // When the group runs, this mode emits nothing; only the skip path does any
                    // work.
                    composer24.skipCurrentGroup();
                }
                return core.Unit.INSTANCE;
            case 25:
                runtime.Composer composer25 = (runtime.Composer) obj;
                int flags25 = ((Integer) obj2).intValue();
                if (!composer25.shouldExecute(flags25 & 1, (flags25 & 3) != 2)) {
                    composer25.skipCurrentGroup();
                } else {
                    Button.button("搜索模型", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                }
                return core.Unit.INSTANCE;
            case 26:
                runtime.Composer composer26 = (runtime.Composer) obj;
                int flags26 = ((Integer) obj2).intValue();
                if (!composer26.shouldExecute(flags26 & 1, (flags26 & 3) != 2)) {
                    composer26.skipCurrentGroup();
                } else {
                    Button.button("密钥名称（必填）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                }
                return core.Unit.INSTANCE;
            case 27:
                runtime.Composer composer27 = (runtime.Composer) obj;
                int flags27 = ((Integer) obj2).intValue();
                if (!composer27.shouldExecute(flags27 & 1, (flags27 & 3) != 2)) {
                    composer27.skipCurrentGroup();
                } else {
                    Button.button("过期时间（手机时间）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                }
                return core.Unit.INSTANCE;
            case 28:
                runtime.Composer composer28 = (runtime.Composer) obj;
                int flags28 = ((Integer) obj2).intValue();
                if (!composer28.shouldExecute(flags28 & 1, (flags28 & 3) != 2)) {
                    composer28.skipCurrentGroup();
                } else {
                    Button.button("请输入未来时间，格式 YYYY-MM-DD HH:mm。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                }
                return core.Unit.INSTANCE;
            // Reached by every mode value above 28 and by any negative one, each of which draws
            // this label button.
            default:
                runtime.Composer composer29 = (runtime.Composer) obj;
                int flags29 = ((Integer) obj2).intValue();
                if (!composer29.shouldExecute(flags29 & 1, (flags29 & 3) != 2)) {
                    composer29.skipCurrentGroup();
                } else {
                    Button.button("积分限额（可选）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                }
                return core.Unit.INSTANCE;
        }
    }

    /**
     * Stores mode directly. The byte parameter only gives this constructor a separate signature
     * from the single-int one, which always yields mode 1.
     */
    public PromptContent(int mode, byte marker) {
        this.mode = mode;
    }
}
