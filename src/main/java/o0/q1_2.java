/*
 * Wraps one of three menu actions on a text field manager behind a no-argument call, with the kind
 * fixed at construction.
 */
package o0;

/** The text field menu's actions, merged by R8 and chosen by kind: 0 hides the toolbar after select-all, 1 select-all, 2 autofill. */
public final class q1_2 implements t6.a_2 {
    public final n1_2 a;
    public final int b;

    public q1_2(n1_2 manager, int kind) {
        this.a = manager;
        this.b = kind;
    }

    @Override
    public Object a() {
        // Any kind other than 0 or 1, negatives included, runs autofill.
        switch (b) {
            case 0:
                a.h(false);
                break;
            case 1:
                a.selectAll();
                break;
            default:
                a.autofill();
                break;
        }
        return f6.n_2.a;
    }
}
