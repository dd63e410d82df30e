package maps;

import androidx.collection.MutableIntObjectMap;

/** androidx.collection.MutableIntObjectMap under another name: wraps a real one (the class is final). */
public final class IndexMap implements w0.Real {
    public final MutableIntObjectMap real;

    public IndexMap(int initialCapacity) {
        this.real = new MutableIntObjectMap(initialCapacity);
    }

    @Override
    public Object real() {
        return real;
    }
}
