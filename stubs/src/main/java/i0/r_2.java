package i0;

/** Foundation's layout callbacks, merged by R8 and chosen by kind: 5 stores the placed layout's coordinates in the holder. */
public final class r_2 implements t6.c_2 {
    public final Object a;
    public final int b;

    public r_2(Object holder, int kind) {
        this.a = holder;
        this.b = kind;
    }

    @Override
    public Object e(Object coordinates) {
        ((androidx.compose.runtime.MutableState) a).setValue(coordinates);
        return kotlin.Unit.INSTANCE;
    }
}
