package b0;

import androidx.compose.runtime.MutableState;

/**
 * R8 merged lambdas under this minified name; kind 3 (the only one the code builds) is a date
 * chip's click: the state takes the chip's flag.
 */
public final class b_2 implements t6.a_2 {
    public final boolean flag;
    public final Object state;
    public final int kind;

    public b_2(boolean flag, Object state, int kind) {
        this.flag = flag;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        ((MutableState) w0.Real.of(state)).setValue(flag);
        return f6.n_2.a;
    }
}
