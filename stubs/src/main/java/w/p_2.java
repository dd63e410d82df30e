package w;

import androidx.compose.foundation.lazy.LazyListItemInfo;

/** Compose's LazyListItemInfo under its minified name: a is the item's index. */
public final class p_2 implements w0.Real {
    public final LazyListItemInfo real;
    public final int a;

    public p_2(LazyListItemInfo real) {
        this.real = real;
        this.a = real.getIndex();
    }

    @Override
    public Object real() {
        return real;
    }
}
