package app.core;

/** kotlin.Unit under a second name: the real Unit.INSTANCE. */
public final class Unit {
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
