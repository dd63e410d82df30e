package d0;

/**
 * Screen callbacks, merged by R8 and chosen by kind: 1 opens a detail route (its callers hand it
 * route names such as "points" or "keys"), remembering the state key it was opened for, on the
 * current tab; 4 was the list of a screen that is not in the app.
 */
public final class k0_2 implements t6.c_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public k0_2(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object e(Object argument) {
        if (kind == 1) {
            ((w0.z0_2) second).setValue(first);
            ((w0.z0_2) fourth).setValue(argument);
        } else {
            // Kind 4 is the list content of ChatScreenLambda kind 7, which nothing builds: the
            // screen that held that list (ChatScreenLambda kind 6) is not in the app, and with it
            // what the list showed.
            throw new IllegalStateException("kind 4: the list of a screen not in the app");
        }
        return f6.n_2.a;
    }
}
