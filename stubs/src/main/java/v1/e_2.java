package v1;

import androidx.compose.ui.graphics.vector.ImageVector;

/** androidx.compose.ui.graphics.vector.ImageVector under its minified name, over a real one. */
public final class e_2 implements w0.Real {
    public final ImageVector imageVector;

    public e_2(ImageVector imageVector) {
        this.imageVector = imageVector;
    }

    @Override
    public Object real() {
        return imageVector;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && imageVector.equals(((e_2) other).imageVector);
    }

    @Override
    public int hashCode() {
        return imageVector.hashCode();
    }
}
