/*
 * Packs the arguments of one of five composable calls into shared slots so the call can be
 * replayed later with a composer. Each constructor fixes mode and fills first to sixth, flag and
 * extra in its own order. d casts the slots back for that mode's target, so a constructor and its
 * branch in d must keep the same slot mapping.
 */
package app.agent2;

import java.util.ArrayList;

public final class ScreenContentLambda implements t6.e_2 {
    // Renders the composable selected by mode with the captured arguments.
    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                w0.r_2 composer2 = (w0.r_2) obj;
                // Mode 0 passes the constant 14352769 through B and hands extra to the chart as an
                // ordinary argument.
                int i4 = w0.b_2.B(14352769);
                // The chart gets third before fifth and sixth, and fourth last. This restores the
                // constructor's argument order, because the first function went to third and the
                // second to fourth.
                UsageCharts.debitCreditChart((ArrayList) this.first, (ArrayList) this.second, this.flag, this.extra, (t6.c_2) this.third, (String) this.fifth, (String) this.sixth, (t6.c_2) this.fourth, composer2, i4);
                return f6.n_2.a;
            case 1:
                w0.r_2 composer3 = (w0.r_2) obj;
                // Modes 1 to 4 treat extra as flags and set its low bit before calling B: extra 6
                // becomes 7, and extra 7 stays 7.
                int intValue2 = w0.b_2.B(this.extra | 1);
                s0.o0_2.c((r2.a_2) this.first, (t6.a_2) this.second, (r1.h_2) this.third, (r1.h_2) this.fourth, (i1.r_2) this.fifth, this.flag, (s0.k0_2) this.sixth, composer3, intValue2);
                return f6.n_2.a;
            case 2:
                w0.r_2 composer4 = (w0.r_2) obj;
                int intValue3 = w0.b_2.B(this.extra | 1);
                s0.y4_2.c((e1.e_2) this.first, (e1.e_2) this.second, (e1.e_2) this.third, (t6.e_2) this.fourth, this.flag, (t6.a_2) this.fifth, (t6.a_2) this.sixth, composer4, intValue3);
                return f6.n_2.a;
            case 3:
                w0.r_2 composer5 = (w0.r_2) obj;
                int intValue4 = w0.b_2.B(this.extra | 1);
                s0.l7_2.c((s0.n7_2) this.first, (i1.r_2) this.second, this.flag, (s0.w6_2) this.third, (s.j_2) this.fourth, (e1.e_2) this.fifth, (e1.e_2) this.sixth, composer5, intValue4);
                return f6.n_2.a;
            default:
                w0.r_2 composer6 = (w0.r_2) obj;
                int intValue5 = w0.b_2.B(this.extra | 1);
                // Mode 4 is the only target that takes flag as its first argument.
                u0.b_2.a(this.flag, (t6.a_2) this.first, (i1.r_2) this.second, (u0.i_2) this.third, (i1.e_2) this.fourth, (t6.f_2) this.fifth, (e1.e_2) this.sixth, composer6, intValue5);
                return f6.n_2.a;
        }
    }

    /**
     * In mode 2, the three e1.e_2 values go to first, second and third, the t6.e_2 goes to fourth,
     * and the two t6.a_2 values go to fifth and sixth.
     */
    public ScreenContentLambda(e1.e_2 obj, e1.e_2 obj2, e1.e_2 obj3, t6.e_2 obj4, boolean z, t6.a_2 obj5, t6.a_2 obj6, int i4) {
        this.mode = 2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.flag = z;
        this.fifth = obj5;
        this.sixth = obj6;
        this.extra = i4;
    }

    /**
     * In mode 0, str and str2 go to fifth and sixth, and the two functions go to third and fourth.
     */
    public ScreenContentLambda(ArrayList arrayList, ArrayList arrayList2, boolean z, int i4, t6.c_2 function1, String str, String str2, t6.c_2 function12, int i5) {
        this.mode = 0;
        this.first = arrayList;
        this.second = arrayList2;
        this.flag = z;
        this.extra = i4;
        this.third = function1;
        this.fifth = str;
        this.sixth = str2;
        this.fourth = function12;
    }

    public ScreenContentLambda(r2.a_2 a_2Var, t6.a_2 function0, r1.h_2 h_2Var, r1.h_2 h_2Var2, i1.r_2 modifier, boolean z, s0.k0_2 k0_2Var, int i4) {
        this.mode = 1;
        this.first = a_2Var;
        this.second = function0;
        this.third = h_2Var;
        this.fourth = h_2Var2;
        this.fifth = modifier;
        this.flag = z;
        this.sixth = k0_2Var;
        this.extra = i4;
    }

    public ScreenContentLambda(s0.n7_2 n7_2Var, i1.r_2 modifier, boolean z, s0.w6_2 w6_2Var, s.j_2 j_2Var, e1.e_2 composableLambda, e1.e_2 composableLambda2, int i4) {
        this.mode = 3;
        this.first = n7_2Var;
        this.second = modifier;
        this.flag = z;
        this.third = w6_2Var;
        this.fourth = j_2Var;
        this.fifth = composableLambda;
        this.sixth = composableLambda2;
        this.extra = i4;
    }

    /**
     * Mode 4 stores flag separately and fills first to sixth with the remaining six objects in
     * argument order.
     */
    public ScreenContentLambda(boolean z, t6.a_2 function0, i1.r_2 modifier, u0.i_2 i_2Var, i1.e_2 e_2Var, t6.f_2 function3, e1.e_2 composableLambda, int i4) {
        this.mode = 4;
        this.flag = z;
        this.first = function0;
        this.second = modifier;
        this.third = i_2Var;
        this.fourth = e_2Var;
        this.fifth = function3;
        this.sixth = composableLambda;
        this.extra = i4;
    }

    public final int extra;

    public final Object first;

    public final boolean flag;

    public final Object fourth;

    public final int mode;

    public final Object second;

    public final Object sixth;

    public final Object third;

    public final Object fifth;
}
