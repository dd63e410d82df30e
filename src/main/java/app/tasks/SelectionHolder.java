/*
 * Pairs a text with the state that holds its latest layout, and trims a link range to the part
 * that layout shows.
 */
package app.tasks;

/**
 * The links of one laid-out text (ActionHandler kind 4 shapes a link from it): anchor is the text,
 * state holds its latest layout (null before the first), which belongs to the text only while its
 * input's text is anchor.
 */
public final class SelectionHolder {
    public final s2.g_2 anchor;
    public final w0.i1_2 state;

    public SelectionHolder(s2.g_2 anchor, w0.i1_2 state) {
        this.anchor = anchor;
        this.state = state;
    }

    /**
     * The part of range the layout shows: cut at the end of its last line (text past a line limit
     * is not laid out); null when the range starts beyond it.
     */
    public static s2.e_2 resolve(s2.e_2 range, s2.i0_2 layout) {
        // With a last line ending at offset 40, a range from 35 to 50 becomes 35 to 40, and a
        // range starting at 40 gives null.
        int lastOffset = layout.real.getLineEnd(layout.real.getLineCount() - 1, false);
        if (range.b_4 >= lastOffset) {
            return null;
        }
        // The range's third value, a, is carried into the trimmed range unchanged.
        return new s2.e_2(range.b_4, Math.min(lastOffset, range.c), range.a);
    }
}
