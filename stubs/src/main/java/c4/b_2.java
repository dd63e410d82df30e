package c4;

import java.util.Map;

import androidx.lifecycle.viewmodel.CreationExtras;

/** androidx.lifecycle.viewmodel.CreationExtras under its minified name: a is its (live) map. */
public class b_2 implements w0.Real {
    public final CreationExtras extras;
    public final Map a;

    public b_2(CreationExtras extras) {
        this.extras = extras;
        this.a = extras.getMap$lifecycle_viewmodel_release();
    }

    @Override
    public Object real() {
        return extras;
    }
}
