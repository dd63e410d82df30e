package layout;

import androidx.compose.ui.text.input.OffsetMapping;

/**
 * The text field's OffsetMapping under a second name the code gives it, over a real one:
 * toPosition is originalToTransformed.
 */
public final class Density implements w0.Real {
    public final OffsetMapping mapping;

    public Density(OffsetMapping mapping) {
        this.mapping = mapping;
    }

    @Override
    public Object real() {
        return mapping;
    }

    /** originalToTransformed(offset) */
    public int toPosition(int offset) {
        return mapping.originalToTransformed(offset);
    }
}
