package app.agent2;

/** The sharing dialog's line filter: a line of the e-mail list counts when it is not blank. */
public final class SharingLambdas implements t6.c_2 {
    public static final SharingLambdas EMAIL_LINE = new SharingLambdas();

    private SharingLambdas() {
    }

    @Override
    public final Object e(Object line) {
        return !c7.i_2.a0((String) line);
    }
}
