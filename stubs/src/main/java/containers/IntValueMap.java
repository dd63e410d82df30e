package containers;

import androidx.collection.MutableObjectIntMap;

/** androidx.collection.MutableObjectIntMap under another name: wraps a real one (the class is final). */
public final class IntValueMap implements w0.Real {
    public final MutableObjectIntMap real;

    public IntValueMap() {
        this(new MutableObjectIntMap());
    }

    public IntValueMap(MutableObjectIntMap real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
