/*
 * Supplies content lambdas whose behaviour is fixed by an integer kind chosen at construction.
 * Kinds 0 to 21 each draw one fixed text label for a button receiver. Kinds 22, 23 and any other
 * value each measure one child and report a size. The meaning of the three untyped arguments of c
 * depends on the kind: for labels they are the receiver, the composer and the change bits, and for
 * layouts they are the measure scope, the measurable and the constraints. The inset layouts hand
 * placement to placeBack, and case 22 hands it to a d0.r2_2 built from the measured child.
 */
package app.agent2;

public final class ActionButtonRenderer implements t6.f_2 {
    /**
     * Selects the branch of c on every call; being final, it makes one instance always produce the
     * same label or layout.
     */
    public final int kind;

    public ActionButtonRenderer(int n) { super(); this.kind = n; }

    @Override
    public final Object c(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                // The receiver is handed only to u6.j_2.f together with its parameter name and is
                // not read again, so a label branch draws the same way whatever receiver it is
                // given.
                u6.j_2.f("$this$OutlinedButton", (u.g1_2)p0);
                w0.r_2 composer = (w0.r_2)p1;
                int changed = (Integer)p2;
                // The second argument to V is false only when bits 0x11 of changed equal exactly
                // 16. For example, changed 16 gives 16 & 0x11 = 16, so it is false, while changed
                // 17 gives 17 and changed 0 gives 0, so both are true. When V returns false the
                // text is not drawn and Y is called instead.
                if (composer.V(changed & 0x1, (changed & 0x11) != 16)) {
                    // The label string is the only argument that differs among the label branches;
                    // the trailing 6, 0 and 262142 and the null and zero defaults are the same in
                    // all of them, so a new label is added by copying a case and changing just the
                    // string and the receiver name.
                    s0.n9.b("核对原订单", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                // Each label branch returns the same f6.n_2.a whether it drew the text or skipped
                // it.
                return f6.n_2.a;
            }
            case 1: {
                // Follows case 0 step for step; only the receiver name, $this$Button, and the
                // label differ.
                u6.j_2.f("$this$Button", (u.g1_2)p0);
                w0.r_2 composer = (w0.r_2)p1;
                int changed = (Integer)p2;
                if (composer.V(changed & 0x1, (changed & 0x11) != 16)) {
                    s0.n9.b("去商城看看", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 2: {
                // Cases 2 and 20 show the same label 查看详情 but use different receiver names, so
                // editing one of them leaves the other unchanged.
                u6.j_2.f("$this$OutlinedButton", (u.g1_2)p0);
                w0.r_2 composer = (w0.r_2)p1;
                int changed = (Integer)p2;
                if (composer.V(changed & 0x1, (changed & 0x11) != 16)) {
                    s0.n9.b("查看详情", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 3: {
                u6.j_2.f("$this$Button", (u.g1_2)p0);
                w0.r_2 composer = (w0.r_2)p1;
                int changed = (Integer)p2;
                if (composer.V(changed & 0x1, (changed & 0x11) != 16)) {
                    s0.n9.b("前往积分兑换", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 4: {
                u6.j_2.f("$this$TextButton", (u.g1_2)p0);
                w0.r_2 composer = (w0.r_2)p1;
                int changed = (Integer)p2;
                if (composer.V(changed & 0x1, (changed & 0x11) != 16)) {
                    s0.n9.b("关闭大图", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 5: {
                // Case 5 shows a retry label for a failed image load; like the others, it only
                // draws text and does nothing when clicked.
                u6.j_2.f("$this$TextButton", (u.g1_2)p0);
                w0.r_2 composer = (w0.r_2)p1;
                int changed = (Integer)p2;
                if (composer.V(changed & 0x1, (changed & 0x11) != 16)) {
                    s0.n9.b("图片加载失败，重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 6: {
                u6.j_2.f("$this$Button", (u.g1_2)p0);
                w0.r_2 composer = (w0.r_2)p1;
                int changed = (Integer)p2;
                if (composer.V(changed & 0x1, (changed & 0x11) != 16)) {
                    s0.n9.b("使用原请求重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 7: {
                u6.j_2.f("$this$TextButton", (u.g1_2)p0);
                w0.r_2 composer = (w0.r_2)p1;
                int changed = (Integer)p2;
                if (composer.V(changed & 0x1, (changed & 0x11) != 16)) {
                    s0.n9.b("编辑", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 8: {
                u6.j_2.f("$this$OutlinedButton", (u.g1_2)p0);
                w0.r_2 composer = (w0.r_2)p1;
                int changed = (Integer)p2;
                if (composer.V(changed & 0x1, (changed & 0x11) != 16)) {
                    s0.n9.b("新增地址", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 9: {
                u6.j_2.f("$this$TextButton", (u.g1_2)p0);
                w0.r_2 composer = (w0.r_2)p1;
                int changed = (Integer)p2;
                if (composer.V(changed & 0x1, (changed & 0x11) != 16)) {
                    s0.n9.b("移除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 10: {
                // Cases 10 and 11 form a pair: retrying the same attachment under an
                // OutlinedButton receiver and giving the attachment up under a TextButton
                // receiver.
                u6.j_2.f("$this$OutlinedButton", (u.g1_2)p0);
                w0.r_2 composer = (w0.r_2)p1;
                int changed = (Integer)p2;
                if (composer.V(changed & 0x1, (changed & 0x11) != 16)) {
                    s0.n9.b("重试同一附件", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 11: {
                u6.j_2.f("$this$TextButton", (u.g1_2)p0);
                w0.r_2 composer = (w0.r_2)p1;
                int changed = (Integer)p2;
                if (composer.V(changed & 0x1, (changed & 0x11) != 16)) {
                    s0.n9.b("放弃此附件", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 12: {
                u6.j_2.f("$this$OutlinedButton", (u.g1_2)p0);
                w0.r_2 composer = (w0.r_2)p1;
                int changed = (Integer)p2;
                if (composer.V(changed & 0x1, (changed & 0x11) != 16)) {
                    s0.n9.b("选择附件", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 13: {
                u6.j_2.f("$this$Button", (u.g1_2)p0);
                w0.r_2 composer = (w0.r_2)p1;
                int changed = (Integer)p2;
                if (composer.V(changed & 0x1, (changed & 0x11) != 16)) {
                    s0.n9.b("新建工单", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 14: {
                u6.j_2.f("$this$OutlinedButton", (u.g1_2)p0);
                w0.r_2 composer = (w0.r_2)p1;
                int changed = (Integer)p2;
                if (composer.V(changed & 0x1, (changed & 0x11) != 16)) {
                    s0.n9.b("返回工单列表", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 15: {
                u6.j_2.f("$this$Button", (u.g1_2)p0);
                w0.r_2 composer = (w0.r_2)p1;
                int changed = (Integer)p2;
                if (composer.V(changed & 0x1, (changed & 0x11) != 16)) {
                    s0.n9.b("补充信息", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 16: {
                u6.j_2.f("$this$TextButton", (u.g1_2)p0);
                w0.r_2 composer = (w0.r_2)p1;
                int changed = (Integer)p2;
                if (composer.V(changed & 0x1, (changed & 0x11) != 16)) {
                    s0.n9.b("刷新工单状态", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 17: {
                // Cases 17 and 18 form a cancel and confirm pair, with 取消 under an OutlinedButton
                // receiver and 确定 under a Button receiver.
                u6.j_2.f("$this$OutlinedButton", (u.g1_2)p0);
                w0.r_2 composer = (w0.r_2)p1;
                int changed = (Integer)p2;
                if (composer.V(changed & 0x1, (changed & 0x11) != 16)) {
                    s0.n9.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 18: {
                u6.j_2.f("$this$Button", (u.g1_2)p0);
                w0.r_2 composer = (w0.r_2)p1;
                int changed = (Integer)p2;
                if (composer.V(changed & 0x1, (changed & 0x11) != 16)) {
                    s0.n9.b("确定", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 19: {
                u6.j_2.f("$this$OutlinedButton", (u.g1_2)p0);
                w0.r_2 composer = (w0.r_2)p1;
                int changed = (Integer)p2;
                if (composer.V(changed & 0x1, (changed & 0x11) != 16)) {
                    s0.n9.b("查看用量记录", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 20: {
                u6.j_2.f("$this$TextButton", (u.g1_2)p0);
                w0.r_2 composer = (w0.r_2)p1;
                int changed = (Integer)p2;
                if (composer.V(changed & 0x1, (changed & 0x11) != 16)) {
                    s0.n9.b("查看详情", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 21: {
                // Case 21 is the last label branch; every kind above 21 takes a layout path
                // instead.
                u6.j_2.f("$this$TextButton", (u.g1_2)p0);
                w0.r_2 composer = (w0.r_2)p1;
                int changed = (Integer)p2;
                if (composer.V(changed & 0x1, (changed & 0x11) != 16)) {
                    s0.n9.b("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 22: {
                f2.r0_2 scope = (f2.r0_2)p0;
                // Measures p1 with the packed constraints value a as it is, so the layout reports
                // exactly the child's width a and height b_4 and is as large as its child.
                f2.c1_2 placeable = ((f2.o0_2)p1).e(((e3.a_2)p2).a);
                int width = placeable.a;
                int height = placeable.b_4;
                // An m.p1_2 and a d0.r2_2 that holds the placeable are passed to G along with the
                // size.
                return scope.G(width, height, g6.r_2.a, (kotlin.jvm.functions.Function1) (Object) new m.p1_2(18), new d0.r2_2(placeable, 3));
            }
            case 23: {
                f2.r0_2 scope = (f2.r0_2)p0;
                f2.o0_2 measurable = (f2.o0_2)p1;
                e3.a_2 constraints = (e3.a_2)p2;
                // The padding is the int that scope.O returns for t0.c_2.a and is used in pixel
                // arithmetic below.
                int padding = scope.O(t0.c_2.a);
                long constraintsValue = constraints.a;
                // The constraints are passed to e3.b_2.i with padding * 2 horizontally and 0
                // vertically, and the child measured under them is then reported padding * 2
                // narrower. For example, padding 8 and a child 100 wide give a reported width of
                // 84, with the child placed at x = -8, so it spans -8 to 92 and sticks out by 8 on
                // each side.
                f2.c1_2 placeable = measurable.e(e3.b_2.i(padding * 2, 0, constraintsValue));
                int height = placeable.b_4;
                // Height is left untouched, so the vertical size equals the child's height.
                return scope.o0(placeable.a - padding * 2, height, g6.r_2.a, placeBack(placeable, -padding, 0));
            }
            // Vertical counterpart of case 23, using t0.c_2.b: height is reduced by twice the
            // padding, width is kept, and the child is placed back vertically.
            default: {
                f2.r0_2 scope = (f2.r0_2)p0;
                f2.o0_2 measurable = (f2.o0_2)p1;
                e3.a_2 constraints = (e3.a_2)p2;
                int padding = scope.O(t0.c_2.b);
                long constraintsValue = constraints.a;
                // With padding 4 and a child 50 high, the reported height is 42 and the child is
                // placed at y = -4, so it spans -4 to 46.
                f2.c1_2 placeable = measurable.e(e3.b_2.i(0, padding * 2, constraintsValue));
                int width = placeable.a;
                return scope.o0(width, placeable.b_4 - padding * 2, g6.r_2.a, placeBack(placeable, 0, -padding));
            }
        }
    }

    /**
     * The placement of an inset layout: the child placed back by the inset (x, y), so its padding
     * area hangs outside the reported size.
     */
    static kotlin.jvm.functions.Function1 placeBack(f2.c1_2 placeable, int x, int y) {
        return (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            // x goes into the high 32 bits and y into the low 32 bits. Masking y with 0xFFFFFFFFL
            // stops a negative y from sign-extending over x. For example, x = 0 and y = -8 pack to
            // 0x00000000FFFFFFF8, while x = -8 and y = 0 pack to 0xFFFFFFF800000000.
            f2.b1_2.i((f2.b1_2) scope, placeable, ((long) x << 32) | (y & 0xFFFFFFFFL));
            return f6.n_2.a;
        };
    }
}
