package w0;

import androidx.compose.runtime.MutableState;

/** PLACEHOLDER for the mutable-state wrapper of another package (dropped at merge). */
public class i1_2 implements MutableState, Real {
    public final MutableState real;

    public i1_2(MutableState real) {
        this.real = real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        real.setValue(value);
    }

    @Override
    public Object component1() {
        return real.component1();
    }

    @Override
    public kotlin.jvm.functions.Function1 component2() {
        return real.component2();
    }

    @Override
    public Object real() {
        return real;
    }
}
