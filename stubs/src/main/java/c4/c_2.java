package c4;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

/** androidx.lifecycle.viewmodel.MutableCreationExtras under its minified name. */
public final class c_2 extends b_2 {
    /** MutableCreationExtras(initialExtras) */
    public c_2(b_2 initialExtras) {
        super(new MutableCreationExtras((CreationExtras) initialExtras.real()));
    }
}
