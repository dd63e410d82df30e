package platform;

/**
 * The window's animation-duration scale under a second name: an i2.i2_2; scaleFactor is its
 * scale state seen with the plain accessors the code calls.
 */
public final class DurationScale extends i2.i2_2 {
    public final Factor scaleFactor;

    public DurationScale(w0.d1_2 scaleFactor) {
        super(scaleFactor);
        this.scaleFactor = new Factor();
    }

    /** The scale state a: getFloatValue() and setFloatValue(v). */
    public final class Factor {
        public float getFloatValue() {
            return a.g();
        }

        public void setFloatValue(float value) {
            a.h(value);
        }
    }
}
