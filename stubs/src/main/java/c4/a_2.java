package c4;

import androidx.lifecycle.viewmodel.CreationExtras;

/** CreationExtras.Empty under its minified name: b is the one value. */
public final class a_2 {
    private a_2() {
    }

    public static final b_2 b = new b_2(CreationExtras.Empty.INSTANCE);
}
