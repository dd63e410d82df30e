/*
 * Supplies button labels and list-item content as a three-argument function, choosing one of
 * thirty fixed bodies by the int given at construction. Each call casts its first argument to a
 * scope and its second to the composer, and unboxes its third as an int flag word. It then tests
 * that word with composer.V: on true it draws the body, on false it calls composer.Y instead.
 * Nothing is stored between calls apart from the selector, and every path returns Unit.
 */
package app.agent2;

/**
 * Its only state is the selector, so all the variation is in the switch below, and the body is
 * chosen through the constructor argument alone.
 */
public final class ButtonLabelContent implements t6.Function3 {
    /**
     * Values 0 through 28 each have their own case. Any other value, whether negative or above 28,
     * falls to the default, which draws the same literal as cases 1, 8 and 25.
     */
    public final int kind;

    /**
     * Any int is accepted without a check, and an out-of-range value is not rejected but ends up
     * in the default branch.
     */
    public ButtonLabelContent(int i) {
        this.kind = i;
    }

    /**
     * The arguments must match the chosen kind. Cases 14 and 15 cast the first argument to
     * LazyItemScope and all others to u.RowScope, so the wrong scope throws ClassCastException,
     * and a null third argument throws NullPointerException when unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The cases differ only in the receiver name passed to Intrinsics.f, the literal drawn
        // and, in a few, extra style or colour arguments. The guard and the composer.Y fallback
        // are identical in every case.
        switch (this.kind) {
            case 0:
                u.RowScope buttonScope = (u.RowScope) obj;
                w0.r_2 composer = (w0.r_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$TextButton", buttonScope);
                // The guard passes composer.V bit 0 of the flags, plus whether the bits under mask
                // 17 are anything other than 16. For example, flags 16 give 0 and false, 17 gives
                // 1 and true because 17 != 16, and 0 gives 0 and true because 0 != 16. Only bit 4
                // set with bit 0 clear makes the second argument false.
                if (composer.V(intValue & 1, (intValue & 17) != 16)) {
                    // After the composer come 6 and 0, then a final mask of 262142. Every plain
                    // text label here uses this same trailing triple, so a new plain label can
                    // copy this call and change only the literal.
                    s0.n9.b("撤销", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Reached only when composer.V returns false, and runs in place of drawing the
                    // literal.
                    composer.Y();
                }
                return f6.Unit.INSTANCE;
            case 1:
                u.RowScope buttonScope2 = (u.RowScope) obj;
                w0.r_2 composer2 = (w0.r_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$TextButton", buttonScope2);
                if (composer2.V(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Case 1 draws the same literal as cases 8 and 25 and the default, and the
                    // four are told apart only by their kind number.
                    s0.n9.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.Y();
                }
                return f6.Unit.INSTANCE;
            case 2:
                u.RowScope buttonScope3 = (u.RowScope) obj;
                w0.r_2 composer3 = (w0.r_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$TextButton", buttonScope3);
                if (composer3.V(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Unlike the plain labels, this call fills the fourteenth argument with field
                    // f of the s0.z9 value read through composer.j(s0.aa.a). Its final mask is
                    // 131070 rather than 262142, and case 27 makes the same pairing of a supplied
                    // style with 131070.
                    s0.n9.b("＋", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer3.j(s0.aa.a)).f, composer3, 6, 0, 131070);
                } else {
                    composer3.Y();
                }
                return f6.Unit.INSTANCE;
            case 3:
                u.RowScope buttonScope4 = (u.RowScope) obj;
                w0.r_2 composer4 = (w0.r_2) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$TextButton", buttonScope4);
                if (composer4.V(intValue4 & 1, (intValue4 & 17) != 16)) {
                    s0.n9.b("知道了", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.Y();
                }
                return f6.Unit.INSTANCE;
            case 4:
                u.RowScope buttonScope5 = (u.RowScope) obj;
                w0.r_2 composer5 = (w0.r_2) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                // Case 4 passes the receiver name $this$OutlinedButton, as do cases 18, 23 and 26.
                // The drawing call has the same shape as in the TextButton cases, so only the name
                // string differs.
                u6.Intrinsics.f("$this$OutlinedButton", buttonScope5);
                if (composer5.V(intValue5 & 1, (intValue5 & 17) != 16)) {
                    s0.n9.b("选择文本文档", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.Y();
                }
                return f6.Unit.INSTANCE;
            case 5:
                u.RowScope buttonScope6 = (u.RowScope) obj;
                w0.r_2 composer6 = (w0.r_2) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$TextButton", buttonScope6);
                if (composer6.V(intValue6 & 1, (intValue6 & 17) != 16)) {
                    s0.n9.b("新建", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.Y();
                }
                return f6.Unit.INSTANCE;
            case 6:
                u.RowScope buttonScope7 = (u.RowScope) obj;
                w0.r_2 composer7 = (w0.r_2) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$TextButton", buttonScope7);
                if (composer7.V(intValue7 & 1, (intValue7 & 17) != 16)) {
                    s0.n9.b("重试本地存储", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.Y();
                }
                return f6.Unit.INSTANCE;
            case 7:
                u.RowScope buttonScope8 = (u.RowScope) obj;
                w0.r_2 composer8 = (w0.r_2) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$TextButton", buttonScope8);
                if (composer8.V(intValue8 & 1, (intValue8 & 17) != 16)) {
                    s0.n9.b("Skills 与工具", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.Y();
                }
                return f6.Unit.INSTANCE;
            case 8:
                u.RowScope buttonScope9 = (u.RowScope) obj;
                w0.r_2 composer9 = (w0.r_2) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$TextButton", buttonScope9);
                if (composer9.V(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Case 8 matches case 1 in every argument, so a change to one label leaves the
                    // other unchanged.
                    s0.n9.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.Y();
                }
                return f6.Unit.INSTANCE;
            case 9:
                u.RowScope buttonScope10 = (u.RowScope) obj;
                w0.r_2 composer10 = (w0.r_2) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$TextButton", buttonScope10);
                if (composer10.V(intValue10 & 1, (intValue10 & 17) != 16)) {
                    s0.n9.b("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.Y();
                }
                return f6.Unit.INSTANCE;
            case 10:
                u.RowScope buttonScope11 = (u.RowScope) obj;
                w0.r_2 composer11 = (w0.r_2) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$TextButton", buttonScope11);
                if (composer11.V(intValue11 & 1, (intValue11 & 17) != 16)) {
                    s0.n9.b("打开", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.Y();
                }
                return f6.Unit.INSTANCE;
            case 11:
                u.RowScope buttonScope12 = (u.RowScope) obj;
                w0.r_2 composer12 = (w0.r_2) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$TextButton", buttonScope12);
                if (composer12.V(intValue12 & 1, (intValue12 & 17) != 16)) {
                    s0.n9.b("删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.Y();
                }
                return f6.Unit.INSTANCE;
            case 12:
                u.RowScope buttonScope13 = (u.RowScope) obj;
                w0.r_2 composer13 = (w0.r_2) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$TextButton", buttonScope13);
                if (composer13.V(intValue13 & 1, (intValue13 & 17) != 16)) {
                    s0.n9.b("刷新本地会话", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.Y();
                }
                return f6.Unit.INSTANCE;
            case 13:
                u.RowScope buttonScope14 = (u.RowScope) obj;
                w0.r_2 composer14 = (w0.r_2) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$TextButton", buttonScope14);
                if (composer14.V(intValue14 & 1, (intValue14 & 17) != 16)) {
                    s0.n9.b("确认删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.Y();
                }
                return f6.Unit.INSTANCE;
            case 14:
                // Cases 14 and 15 are the only bodies written for a lazy item rather than a row,
                // so their first argument must be a LazyItemScope and the name passed is
                // $this$item.
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                w0.r_2 composer15 = (w0.r_2) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$item", lazyItemScope);
                // The lazy-item flags are tested with the same 1 and 17 masks as the row cases.
                if (composer15.V(intValue15 & 1, (intValue15 & 17) != 16)) {
                    // The composition local is held in a variable so that both text calls read the
                    // same key. Each read still goes through composer.j separately, once for field
                    // f and once for field k.
                    w0.r2_2 typographyLocal = s0.aa.a;
                    // Field f is the same field case 2 uses for its button label, so this heading
                    // and that button share one style source.
                    s2.l0_2 headerStyle = ((s0.z9) composer15.j(typographyLocal)).f;
                    // The heading also fills the fifth position with w2.k_2.h, and it uses 1572870
                    // and 131006 where plain labels use 6 and 262142. These numbers belong to this
                    // call's argument layout and cannot be copied from the plain cases.
                    s0.n9.b("公告&资讯", null, 0L, 0L, w2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer15, 1572870, 0, 131006);
                    s2.l0_2 subtitleStyle = ((s0.z9) composer15.j(typographyLocal)).k;
                    // The subtitle takes its colour from field s of the s0.x0_2 value behind
                    // s0.y0_2.a, passed in the third position with mask 131066. Both lines sit
                    // under one guard, so either both are drawn or neither is.
                    s0.n9.b("使用指南、平台公告与最新资讯", null, ((s0.x0_2) composer15.j(s0.y0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer15, 6, 0, 131066);
                } else {
                    composer15.Y();
                }
                return f6.Unit.INSTANCE;
            case 15:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                w0.r_2 composer16 = (w0.r_2) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$item", lazyItemScope2);
                if (composer16.V(intValue16 & 1, (intValue16 & 17) != 16)) {
                    // Case 15 draws no text: it calls s0.w5_2.b with the result of d_2.e applied
                    // to i1.o_2.a and 1.0f. It is the only body that does not go through s0.n9.b.
                    s0.w5_2.b(androidx.compose.foundation.layout.d_2.e(i1.o_2.a, 1.0f), 0L, 0L, 0, 0.0f, composer16, 6, 30);
                } else {
                    composer16.Y();
                }
                return f6.Unit.INSTANCE;
            case 16:
                u.RowScope buttonScope15 = (u.RowScope) obj;
                w0.r_2 composer17 = (w0.r_2) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$TextButton", buttonScope15);
                if (composer17.V(intValue17 & 1, (intValue17 & 17) != 16)) {
                    s0.n9.b("重新加载", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.Y();
                }
                return f6.Unit.INSTANCE;
            case 17:
                u.RowScope buttonScope16 = (u.RowScope) obj;
                w0.r_2 composer18 = (w0.r_2) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$TextButton", buttonScope16);
                if (composer18.V(intValue18 & 1, (intValue18 & 17) != 16)) {
                    s0.n9.b("重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.Y();
                }
                return f6.Unit.INSTANCE;
            case 18:
                u.RowScope buttonScope17 = (u.RowScope) obj;
                w0.r_2 composer19 = (w0.r_2) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$OutlinedButton", buttonScope17);
                if (composer19.V(intValue19 & 1, (intValue19 & 17) != 16)) {
                    s0.n9.b("重试恢复", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.Y();
                }
                return f6.Unit.INSTANCE;
            case 19:
                u.RowScope buttonScope18 = (u.RowScope) obj;
                w0.r_2 composer20 = (w0.r_2) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$TextButton", buttonScope18);
                if (composer20.V(intValue20 & 1, (intValue20 & 17) != 16)) {
                    s0.n9.b("忘记密码？", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.Y();
                }
                return f6.Unit.INSTANCE;
            case 20:
                u.RowScope buttonScope19 = (u.RowScope) obj;
                w0.r_2 composer21 = (w0.r_2) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                // Case 20 is the only one that passes $this$Button, yet its body is built exactly
                // like the TextButton cases.
                u6.Intrinsics.f("$this$Button", buttonScope19);
                if (composer21.V(intValue21 & 1, (intValue21 & 17) != 16)) {
                    s0.n9.b("验证拼图", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.Y();
                }
                return f6.Unit.INSTANCE;
            case 21:
                u.RowScope buttonScope20 = (u.RowScope) obj;
                w0.r_2 composer22 = (w0.r_2) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$TextButton", buttonScope20);
                if (composer22.V(intValue22 & 1, (intValue22 & 17) != 16)) {
                    s0.n9.b("刷新验证", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.Y();
                }
                return f6.Unit.INSTANCE;
            case 22:
                u.RowScope buttonScope21 = (u.RowScope) obj;
                w0.r_2 composer23 = (w0.r_2) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$TextButton", buttonScope21);
                if (composer23.V(intValue23 & 1, (intValue23 & 17) != 16)) {
                    s0.n9.b("更改密码", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.Y();
                }
                return f6.Unit.INSTANCE;
            case 23:
                u.RowScope buttonScope22 = (u.RowScope) obj;
                w0.r_2 composer24 = (w0.r_2) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$OutlinedButton", buttonScope22);
                if (composer24.V(intValue24 & 1, (intValue24 & 17) != 16)) {
                    s0.n9.b("退出账户", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.Y();
                }
                return f6.Unit.INSTANCE;
            case 24:
                u.RowScope buttonScope23 = (u.RowScope) obj;
                w0.r_2 composer25 = (w0.r_2) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$TextButton", buttonScope23);
                if (composer25.V(intValue25 & 1, (intValue25 & 17) != 16)) {
                    s0.n9.b("退出", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.Y();
                }
                return f6.Unit.INSTANCE;
            case 25:
                u.RowScope buttonScope24 = (u.RowScope) obj;
                w0.r_2 composer26 = (w0.r_2) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$TextButton", buttonScope24);
                if (composer26.V(intValue26 & 1, (intValue26 & 17) != 16)) {
                    // Case 25 repeats cases 1 and 8 line for line, so a change to that shared
                    // literal has to be made in all four places, including the default.
                    s0.n9.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.Y();
                }
                return f6.Unit.INSTANCE;
            case 26:
                u.RowScope buttonScope25 = (u.RowScope) obj;
                w0.r_2 composer27 = (w0.r_2) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$OutlinedButton", buttonScope25);
                if (composer27.V(intValue27 & 1, (intValue27 & 17) != 16)) {
                    s0.n9.b("修改密码", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.Y();
                }
                return f6.Unit.INSTANCE;
            case 27:
                u.RowScope buttonScope26 = (u.RowScope) obj;
                w0.r_2 composer28 = (w0.r_2) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$TextButton", buttonScope26);
                if (composer28.V(intValue28 & 1, (intValue28 & 17) != 16)) {
                    // Case 27 reads field m of the same s0.z9 value instead of the field f used by
                    // case 2, again with mask 131070.
                    s0.n9.b("切换输入法", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer28.j(s0.aa.a)).m, composer28, 6, 0, 131070);
                } else {
                    composer28.Y();
                }
                return f6.Unit.INSTANCE;
            case 28:
                u.RowScope buttonScope27 = (u.RowScope) obj;
                w0.r_2 composer29 = (w0.r_2) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$TextButton", buttonScope27);
                if (composer29.V(intValue29 & 1, (intValue29 & 17) != 16)) {
                    s0.n9.b("确定", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.Y();
                }
                return f6.Unit.INSTANCE;
            // This branch takes every kind outside 0 to 28 and casts to u.RowScope, so an
            // out-of-range kind invoked with a LazyItemScope fails at the cast before anything is
            // drawn.
            default:
                u.RowScope buttonScope28 = (u.RowScope) obj;
                w0.r_2 composer30 = (w0.r_2) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                u6.Intrinsics.f("$this$TextButton", buttonScope28);
                if (composer30.V(intValue30 & 1, (intValue30 & 17) != 16)) {
                    s0.n9.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.Y();
                }
                return f6.Unit.INSTANCE;
        }
    }
}
