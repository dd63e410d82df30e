package o0;

/** Foundation's Selection.AnchorInfo under its minified name: a the text direction, b_4 the offset. */
public abstract class w_2 {
    public d3.j_2 a;
    public int b_4;
}
