package e3;

/** androidx.compose.ui.unit.Velocity under its minified name: a is the packed value. */
public final class q_2 implements w0.Real {
    public final long a;

    public q_2(long a) {
        this.a = a;
    }

    /** From a real boxed Velocity. */
    public q_2(Object real) {
        this(Units.velocity(real));
    }

    @Override
    public Object real() {
        return Units.boxVelocity(a);
    }

    /** x */
    public static float b(long velocity) {
        return Units.velocityX(velocity);
    }

    /** y */
    public static float c(long velocity) {
        return Units.velocityY(velocity);
    }

    /** toString */
    public static String g(long velocity) {
        return Units.velocityString(velocity);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q_2 && ((q_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return real().toString();
    }
}
