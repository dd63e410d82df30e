package widgets;

import androidx.compose.material3.SliderState;

/**
 * material3 SliderState as the slider's measure policy reads it, under a second name: steps, tick
 * fractions, orientation (this version's slider is horizontal), and the measured size it records.
 */
public final class SliderLayoutState implements w0.Real {
    public final SliderState real;
    public final int steps;
    public final float[] fractions;
    public final gestures.Orientation orientation = gestures.Orientation.Horizontal;
    public final Size width;
    public final Size height;

    public SliderLayoutState(SliderState real) {
        this.real = real;
        this.steps = real.getSteps();
        this.fractions = real.getTickFractions$material3_release();
        this.width = new Size(real, true);
        this.height = new Size(real, false);
    }

    @Override
    public Object real() {
        return real;
    }

    /** The value as a fraction of the range. */
    public float getFraction() {
        return real.getCoercedValueAsFraction$material3_release();
    }

    /** A measured dimension: set records it in the state (the width as the total width, with the thumb width kept). */
    public static final class Size {
        private final SliderState state;
        private final boolean isWidth;

        Size(SliderState state, boolean isWidth) {
            this.state = state;
            this.isWidth = isWidth;
        }

        public void set(int value) {
            if (isWidth) {
                state.updateDimensions$material3_release(state.getTrackHeight$material3_release(), value);
            } else {
                state.setTrackHeight$material3_release(value);
            }
        }
    }
}
