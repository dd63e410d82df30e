/*
 * Renders the label of one button. The constructor fixes an integer kind, and each call to c casts
 * its three arguments to a u.g1_2 receiver, a w0.r_2 composer and an Integer flag word. It then
 * either passes a fixed Chinese string to s0.n9.b or calls composer.Y(). Kinds 0 to 28 each select
 * one string, and every other value, negative ones included, falls to the default branch. Every
 * branch returns f6.n_2.a, so the result never shows which text was chosen. c reads kind but
 * changes no field, so one instance can be called any number of times.
 */
package app.agent2;

/** Supplies the label text of a button, picked by {@code kind}. */
public final class ButtonContent implements t6.f_2 {
    /**
     * Set once in the constructor and final, so an instance always takes the same branch. No range
     * check is made: any value outside 0 to 28 gets the default branch's text.
     */
    public final int kind;

    public ButtonContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        // Every branch has the same shape and differs only in the receiver name given to u6.j_2.f
        // and the string passed to s0.n9.b. Case 10 alone also changes the color and trailing int
        // arguments.
        switch (this.kind) {
            // Kind 0, an OutlinedButton labelled "Select an API key first".
            case 0:
                // These casts throw ClassCastException if the arguments come in another order or
                // are of other types. The same holds in every case.
                u.g1_2 OutlinedButton = (u.g1_2) obj;
                w0.r_2 composer = (w0.r_2) obj2;
                // Unboxing throws NullPointerException when obj3 is null, before any text is
                // drawn.
                int i2 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$OutlinedButton", OutlinedButton);
                // Draw the text unless the composer can skip this group.
                if (composer.V(i2 & 1, (i2 & 17) != 16)) {
                    // The trailing 6, 0 and 262142 are the same in every case except 10; only the
                    // first argument, the text, changes between branches.
                    s0.n9.b("请先选择 API 密钥", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                // Every branch returns this same object, so a caller cannot tell from the result
                // whether text was drawn or Y was called.
                return f6.n_2.a;
            // Kind 1, an OutlinedButton labelled "View usage statistics".
            case 1:
                u.g1_2 OutlinedButton2 = (u.g1_2) obj;
                w0.r_2 composer2 = (w0.r_2) obj2;
                int i4 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$OutlinedButton", OutlinedButton2);
                // The flags are tested as in case 0. An input of 16 gives V(0, false), 17 gives
                // V(1, true) and 0 gives V(0, true). Only bits 0 and 4 are read, so 48 behaves
                // exactly like 16.
                if (composer2.V(i4 & 1, (i4 & 17) != 16)) {
                    s0.n9.b("查看用量统计", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.Y();
                }
                return f6.n_2.a;
            // Kind 2 gives u6.j_2.f the name $this$Button, unlike the OutlinedButton and
            // TextButton kinds, and shows "Create group".
            case 2:
                u.g1_2 Button = (u.g1_2) obj;
                w0.r_2 composer3 = (w0.r_2) obj2;
                int i6 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$Button", Button);
                if (composer3.V(i6 & 1, (i6 & 17) != 16)) {
                    s0.n9.b("创建分组", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.Y();
                }
                return f6.n_2.a;
            // Kind 3, a TextButton reading "Refresh group list to confirm result".
            case 3:
                u.g1_2 TextButton = (u.g1_2) obj;
                w0.r_2 composer4 = (w0.r_2) obj2;
                int i7 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$TextButton", TextButton);
                if (composer4.V(i7 & 1, (i7 & 17) != 16)) {
                    s0.n9.b("刷新分组列表确认结果", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.Y();
                }
                return f6.n_2.a;
            // Kind 4 shows "Remove". Kind 15 passes the same text and arguments, so the two kinds
            // render identically and changing one does not change the other.
            case 4:
                u.g1_2 TextButton2 = (u.g1_2) obj;
                w0.r_2 composer5 = (w0.r_2) obj2;
                int i9 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$TextButton", TextButton2);
                if (composer5.V(i9 & 1, (i9 & 17) != 16)) {
                    s0.n9.b("移除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.Y();
                }
                return f6.n_2.a;
            // Kind 5, an OutlinedButton reading "Manage API keys".
            case 5:
                u.g1_2 OutlinedButton3 = (u.g1_2) obj;
                w0.r_2 composer6 = (w0.r_2) obj2;
                int i11 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$OutlinedButton", OutlinedButton3);
                if (composer6.V(i11 & 1, (i11 & 17) != 16)) {
                    s0.n9.b("管理 API 密钥", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.Y();
                }
                return f6.n_2.a;
            // Kind 6, a TextButton reading "View members".
            case 6:
                u.g1_2 TextButton3 = (u.g1_2) obj;
                w0.r_2 composer7 = (w0.r_2) obj2;
                int i13 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$TextButton", TextButton3);
                if (composer7.V(i13 & 1, (i13 & 17) != 16)) {
                    s0.n9.b("查看成员", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.Y();
                }
                return f6.n_2.a;
            // Kind 7, a TextButton reading "Edit"; kind 20 has its own longer edit label.
            case 7:
                u.g1_2 TextButton4 = (u.g1_2) obj;
                w0.r_2 composer8 = (w0.r_2) obj2;
                int i15 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$TextButton", TextButton4);
                if (composer8.V(i15 & 1, (i15 & 17) != 16)) {
                    s0.n9.b("编辑", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.Y();
                }
                return f6.n_2.a;
            // Kind 8, a TextButton reading "Delete".
            case 8:
                u.g1_2 TextButton5 = (u.g1_2) obj;
                w0.r_2 composer9 = (w0.r_2) obj2;
                int i17 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$TextButton", TextButton5);
                if (composer9.V(i17 & 1, (i17 & 17) != 16)) {
                    s0.n9.b("删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.Y();
                }
                return f6.n_2.a;
            // Kind 9 shows "Close", with the same text and arguments as kind 22.
            case 9:
                u.g1_2 TextButton6 = (u.g1_2) obj;
                w0.r_2 composer10 = (w0.r_2) obj2;
                int i19 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$TextButton", TextButton6);
                if (composer10.V(i19 & 1, (i19 & 17) != 16)) {
                    s0.n9.b("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.Y();
                }
                return f6.n_2.a;
            // Kind 10, "Pull up to load more", is the only branch that differs beyond its text. It
            // passes Colors.colorError as the third argument, and 390 and 262138 in place of 6 and
            // 262142, so edits to the shared numbers in other branches do not carry over here.
            case 10:
                u.g1_2 TextButton7 = (u.g1_2) obj;
                w0.r_2 composer11 = (w0.r_2) obj2;
                int i21 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$TextButton", TextButton7);
                if (composer11.V(i21 & 1, (i21 & 17) != 16)) {
                    s0.n9.b("上拉加载更多", null, Colors.colorError, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 390, 0, 262138);
                } else {
                    composer11.Y();
                }
                return f6.n_2.a;
            // Kind 11, a TextButton reading "Edit authorization".
            case 11:
                u.g1_2 TextButton8 = (u.g1_2) obj;
                w0.r_2 composer12 = (w0.r_2) obj2;
                int i23 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$TextButton", TextButton8);
                if (composer12.V(i23 & 1, (i23 & 17) != 16)) {
                    s0.n9.b("编辑授权", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.Y();
                }
                return f6.n_2.a;
            // Kind 12, a TextButton reading "Revoke".
            case 12:
                u.g1_2 TextButton9 = (u.g1_2) obj;
                w0.r_2 composer13 = (w0.r_2) obj2;
                int i25 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$TextButton", TextButton9);
                if (composer13.V(i25 & 1, (i25 & 17) != 16)) {
                    s0.n9.b("撤销", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.Y();
                }
                return f6.n_2.a;
            // Kind 13, an OutlinedButton reading "View full key".
            case 13:
                u.g1_2 OutlinedButton4 = (u.g1_2) obj;
                w0.r_2 composer14 = (w0.r_2) obj2;
                int i27 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$OutlinedButton", OutlinedButton4);
                if (composer14.V(i27 & 1, (i27 & 17) != 16)) {
                    s0.n9.b("查看完整密钥", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.Y();
                }
                return f6.n_2.a;
            // Kind 14 reads "Refresh key list to confirm result", the key-list counterpart of kind
            // 3's group text.
            case 14:
                u.g1_2 TextButton10 = (u.g1_2) obj;
                w0.r_2 composer15 = (w0.r_2) obj2;
                int i29 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$TextButton", TextButton10);
                if (composer15.V(i29 & 1, (i29 & 17) != 16)) {
                    s0.n9.b("刷新密钥列表确认结果", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.Y();
                }
                return f6.n_2.a;
            // Kind 15 repeats kind 4's "Remove" exactly.
            case 15:
                u.g1_2 TextButton11 = (u.g1_2) obj;
                w0.r_2 composer16 = (w0.r_2) obj2;
                int i31 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$TextButton", TextButton11);
                if (composer16.V(i31 & 1, (i31 & 17) != 16)) {
                    s0.n9.b("移除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.Y();
                }
                return f6.n_2.a;
            // Kind 16, a Button reading "Create key", worded in parallel with kind 2's "Create
            // group".
            case 16:
                u.g1_2 Button2 = (u.g1_2) obj;
                w0.r_2 composer17 = (w0.r_2) obj2;
                int i33 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$Button", Button2);
                if (composer17.V(i33 & 1, (i33 & 17) != 16)) {
                    s0.n9.b("创建密钥", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.Y();
                }
                return f6.n_2.a;
            // Kind 17, an OutlinedButton reading "Manage model groups".
            case 17:
                u.g1_2 OutlinedButton5 = (u.g1_2) obj;
                w0.r_2 composer18 = (w0.r_2) obj2;
                int i35 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$OutlinedButton", OutlinedButton5);
                if (composer18.V(i35 & 1, (i35 & 17) != 16)) {
                    s0.n9.b("管理模型分组", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.Y();
                }
                return f6.n_2.a;
            // Kind 18 reads "Reload quota (discard this edit)"; kind 19 has the same text without
            // the bracketed warning.
            case 18:
                u.g1_2 TextButton12 = (u.g1_2) obj;
                w0.r_2 composer19 = (w0.r_2) obj2;
                int i37 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$TextButton", TextButton12);
                if (composer19.V(i37 & 1, (i37 & 17) != 16)) {
                    s0.n9.b("重新读取限额（放弃本次编辑）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.Y();
                }
                return f6.n_2.a;
            // Kind 19, a TextButton reading "Reload quota".
            case 19:
                u.g1_2 TextButton13 = (u.g1_2) obj;
                w0.r_2 composer20 = (w0.r_2) obj2;
                int i39 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$TextButton", TextButton13);
                if (composer20.V(i39 & 1, (i39 & 17) != 16)) {
                    s0.n9.b("重新读取限额", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.Y();
                }
                return f6.n_2.a;
            // Kind 20, a TextButton reading "Edit private model".
            case 20:
                u.g1_2 TextButton14 = (u.g1_2) obj;
                w0.r_2 composer21 = (w0.r_2) obj2;
                int i41 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$TextButton", TextButton14);
                if (composer21.V(i41 & 1, (i41 & 17) != 16)) {
                    s0.n9.b("编辑私人模型", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.Y();
                }
                return f6.n_2.a;
            // Kind 21, a TextButton reading "Refresh details to verify".
            case 21:
                u.g1_2 TextButton15 = (u.g1_2) obj;
                w0.r_2 composer22 = (w0.r_2) obj2;
                int i43 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$TextButton", TextButton15);
                if (composer22.V(i43 & 1, (i43 & 17) != 16)) {
                    s0.n9.b("刷新详情核对", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.Y();
                }
                return f6.n_2.a;
            // Kind 22 repeats kind 9's "Close".
            case 22:
                u.g1_2 TextButton16 = (u.g1_2) obj;
                w0.r_2 composer23 = (w0.r_2) obj2;
                int i45 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$TextButton", TextButton16);
                if (composer23.V(i45 & 1, (i45 & 17) != 16)) {
                    s0.n9.b("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.Y();
                }
                return f6.n_2.a;
            // Kind 23, a Button reading "Start real protocol check".
            case 23:
                u.g1_2 Button3 = (u.g1_2) obj;
                w0.r_2 composer24 = (w0.r_2) obj2;
                int i47 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$Button", Button3);
                if (composer24.V(i47 & 1, (i47 & 17) != 16)) {
                    s0.n9.b("发起真实协议检查", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.Y();
                }
                return f6.n_2.a;
            // Kind 24, a TextButton reading "Stop waiting for check".
            case 24:
                u.g1_2 TextButton17 = (u.g1_2) obj;
                w0.r_2 composer25 = (w0.r_2) obj2;
                int i48 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$TextButton", TextButton17);
                if (composer25.V(i48 & 1, (i48 & 17) != 16)) {
                    s0.n9.b("停止等待检查", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.Y();
                }
                return f6.n_2.a;
            // Kind 25, an OutlinedButton reading "Re-verify".
            case 25:
                u.g1_2 OutlinedButton6 = (u.g1_2) obj;
                w0.r_2 composer26 = (w0.r_2) obj2;
                int i50 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$OutlinedButton", OutlinedButton6);
                if (composer26.V(i50 & 1, (i50 & 17) != 16)) {
                    s0.n9.b("重新核对", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.Y();
                }
                return f6.n_2.a;
            // Kind 26, a TextButton reading "Set concurrency and queuing".
            case 26:
                u.g1_2 TextButton18 = (u.g1_2) obj;
                w0.r_2 composer27 = (w0.r_2) obj2;
                int i52 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$TextButton", TextButton18);
                if (composer27.V(i52 & 1, (i52 & 17) != 16)) {
                    s0.n9.b("设置并发与排队", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.Y();
                }
                return f6.n_2.a;
            // Kind 27, a TextButton reading "Manage sharing".
            case 27:
                u.g1_2 TextButton19 = (u.g1_2) obj;
                w0.r_2 composer28 = (w0.r_2) obj2;
                int i54 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$TextButton", TextButton19);
                if (composer28.V(i54 & 1, (i54 & 17) != 16)) {
                    s0.n9.b("管理共享", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.Y();
                }
                return f6.n_2.a;
            // Kind 28, the last listed kind, reads "Return and refresh list".
            case 28:
                u.g1_2 TextButton20 = (u.g1_2) obj;
                w0.r_2 composer29 = (w0.r_2) obj2;
                int i56 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$TextButton", TextButton20);
                if (composer29.V(i56 & 1, (i56 & 17) != 16)) {
                    s0.n9.b("返回并刷新列表", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.Y();
                }
                return f6.n_2.a;
            // Every unlisted kind, including negative values and anything from 29 up, lands here
            // and shows "Reload list (discard this edit)" as a TextButton.
            default:
                u.g1_2 TextButton21 = (u.g1_2) obj;
                w0.r_2 composer30 = (w0.r_2) obj2;
                int i58 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$TextButton", TextButton21);
                if (composer30.V(i58 & 1, (i58 & 17) != 16)) {
                    s0.n9.b("重新读取名单（放弃本次编辑）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.Y();
                }
                return f6.n_2.a;
        }
    }
}
