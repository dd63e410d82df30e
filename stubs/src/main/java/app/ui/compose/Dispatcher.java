package app.ui.compose;

/** kotlin.jvm.internal.Ref.ObjectRef under another name: a box a lambda shares; value is its element. */
public final class Dispatcher<T> {
    public T value;

    /** The minifier gave the constructor a boolean; the box starts empty, as in ObjectRef(). */
    public Dispatcher(boolean merged) {
        // Boolean ignored; ObjectRef() likewise starts null.
        this.value = null;
    }
}
