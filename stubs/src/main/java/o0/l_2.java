package o0;

/** Foundation's text selection pointer matcher: a(position, selection) tells whether a pointer position belongs to the selection. */
public abstract class l_2 {
    public abstract boolean a(Object position, y_2 selection);
}
