package a4;

import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/** LocalLifecycleOwnerKt under its minified name. */
public final class d_2 {
    private d_2() {
    }

    /** LocalLifecycleOwner */
    public static final w0.r2_2 a = new w0.r2_2(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
}
