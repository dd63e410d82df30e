package u6;

/**
 * kotlin.jvm.internal.Intrinsics.Kotlin under its minified name: the owner class that references
 * to local functions name.
 */
public final class i_2 {
    private i_2() {
    }
}
