package c6;

/**
 * The click counter of foundation's text selection (ClicksCounter) under its minified name: it
 * keeps the view configuration whose timeouts decide what counts as a repeated click.
 */
public final class i_2 {
    public final Object a;

    public i_2(Object viewConfiguration) {
        this.a = viewConfiguration;
    }

    /** The clicks counted so far in a row of repeated clicks (1 for a single click). */
    public int clicks;

    /** The last press (a PointerInputChange), or null before the first. */
    public Object prevClick;
}
