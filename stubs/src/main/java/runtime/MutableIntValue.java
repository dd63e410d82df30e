package runtime;

/** mutableIntStateOf's state under a second name: a w0.e1_2. */
public final class MutableIntValue extends w0.e1_2 {
    public MutableIntValue(int value) {
        super(value);
    }
}
