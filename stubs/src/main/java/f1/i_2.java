package f1;

/** SaveableStateRegistryKt under its minified name: a is LocalSaveableStateRegistry. */
public final class i_2 {
    public static final w0.r2_2 a =
            new w0.r2_2(androidx.compose.runtime.saveable.SaveableStateRegistryKt.getLocalSaveableStateRegistry());

    private i_2() {
    }
}
