package e3;

import androidx.compose.ui.unit.Density;

/** PLACEHOLDER (owned by another helper): Density under its minified name; of() shows a real density under it. */
public interface c_2 extends Density {
    static c_2 of(Density density) {
        throw new UnsupportedOperationException("placeholder");
    }
}
