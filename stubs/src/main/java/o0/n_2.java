package o0;

/** Foundation's Selectable (one piece of selectable text) under its minified name: c supplies its text layout. */
public abstract class n_2 {
    /** The current text layout result, or null before layout. */
    public kotlin.jvm.functions.Function0 c;

    /** The layout coordinates of the selectable text, or null when detached. */
    public abstract f2.w_2 c();
}
