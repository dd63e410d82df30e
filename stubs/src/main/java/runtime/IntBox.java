package runtime;

/**
 * kotlin.jvm.internal.Ref.IntRef under a second name: a mutable int a lambda shares with its
 * caller (IntRef is final, so this is its same shape: one public value field).
 */
public final class IntBox {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
