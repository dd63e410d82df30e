package j;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSetKt;

/** ScatterSetKt under its minified name: a is the shared empty set (emptyScatterSet()). */
public final class u0_2 {
    public static final n0_2 a = new n0_2((MutableScatterSet) ScatterSetKt.emptyScatterSet());

    private u0_2() {
    }
}
