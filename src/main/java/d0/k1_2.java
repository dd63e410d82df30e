/*
 * Holds what the field's shared code reads: the text delegate, two preview-range states, a
 * highlight paint and colour, and the ime action runner. Abstract methods give the layout, the
 * focus, and the opening and closing of the input session. startInputSession and endInputSession
 * form a pair, and the collector in l0_2 calls one or the other on every emit.
 */
package d0;

/**
 * Foundation's LegacyTextFieldState (a core text field's state) under its minified name: a is its
 * text delegate. The library's own text fields keep theirs; this is the shape the merged library
 * branches read.
 */
public abstract class k1_2 {
    public Delegate a;

    /** The selection preview's highlighted range (an s2.k0_2), and the deletion preview's. */
    public androidx.compose.runtime.MutableState A;
    public androidx.compose.runtime.MutableState B;

    /** The preview highlight's paint and colour. */
    public p1.g_2 y;
    /**
     * The colour paired with the paint in y, held as a packed long.
     */
    public long z;

    /** The keyboard action runner the ime action goes to. */
    public g0_2 x;

    /** The layout result proxy, or null before layout. */
    public abstract t2_2 d();

    /** Whether the field has focus. */
    public abstract boolean hasFocus();

    /** Opens a text input session for value on the input service, with the IME options and offset mapping. */
    public abstract void startInputSession(Object textInputService, Object value, Object imeOptions, Object offsetMapping);

    /** Ends the field's text input session, if one is open. */
    public abstract void endInputSession();

    /** Foundation's TextDelegate as the field reads it: a the text, b its style, g the density, h the font resolver. */
    public abstract static class Delegate {
        public s2.g_2 a;
        public Object b;
        public Object g;
        public Object h;
    }
}
