package m0;

/** The text field's input-session holder under its minified name: c is the request being served. */
public final class b_2 {
    public Object c;
}
