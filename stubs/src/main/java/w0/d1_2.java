package w0;

/** PLACEHOLDER (wp3): MutableFloatState. */
public abstract class d1_2 implements androidx.compose.runtime.MutableFloatState {
    public abstract float g();

    public abstract void h(float value);
}
