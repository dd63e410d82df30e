package f2;

import androidx.compose.ui.layout.MeasurePolicy;

/** PLACEHOLDER (owned by another helper): MeasurePolicy under its minified name; of() shows a real policy under it. */
public interface p0 extends MeasurePolicy {
    static p0 of(MeasurePolicy policy) {
        throw new UnsupportedOperationException("placeholder");
    }
}
