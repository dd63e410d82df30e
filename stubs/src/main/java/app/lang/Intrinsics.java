package app.lang;

/** kotlin.jvm.internal.Intrinsics under another name: the members of u6.Intrinsics. */
public final class Intrinsics extends u6.Intrinsics {
    private Intrinsics() {
    }
}
