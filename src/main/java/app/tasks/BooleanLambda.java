/*
 * Composes the text of the daily points grab button for kind 3, choosing one of two label strings
 * from the flag; any other kind throws IllegalStateException.
 */
package app.tasks;

/**
 * Button labels that depend on one flag, merged by R8 into one class; kind picks the label. 3 is
 * the daily points grab: "抢积分" while a grab is open (canClaim true), "今日已抢" once it is not
 * (false), and "抢积分" while the flag is not known yet (the button is then disabled).
 */
public final class BooleanLambda implements t6.f_2 {
    public final int kind;
    public final Boolean flag;

    public BooleanLambda(int kind, Boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        w0.r_2 composer = (w0.r_2) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 3:
                // The second argument is true unless bits 0 and 4 of changed are exactly 16:
                // changed 16 gives false, while 17 or 0 give true; when composer.V answers false,
                // composer.Y runs instead of the label.
                if (composer.V(changed & 1, (changed & 17) != 16)) {
                    // Boolean.FALSE.equals copes with a null flag without unboxing it, so both
                    // true and null fall to the grab text.
                    s0.n9.b(Boolean.FALSE.equals(flag) ? "今日已抢" : "抢积分", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            default:
                throw new IllegalStateException("no label of kind " + kind);
        }
    }
}
