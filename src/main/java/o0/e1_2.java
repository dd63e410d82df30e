/*
 * The abstract form of the working copy that a key command edits. Line steps in g take a layout
 * result of the same type as c, and page steps in h take a proxy of the same type as i. Both count
 * signed steps and return a text offset, and the word lookups d and e return null when there is no
 * such offset.
 */
package o0;

import java.util.List;

/**
 * Foundation's TextFieldPreparedSelection (a key command's working copy of the field) under its
 * minified name: c the layout result, e the remembered horizontal position, f the selection
 * (packed), g the text, h the value it started from, i the layout proxy.
 */
public abstract class e1_2 {
    public s2.i0_2 c;
    public r1_2 e;
    public long f;
    public s2.g_2 g;
    /**
     * h keeps the starting value, while f and g describe the state as the command changes it.
     */
    public x2.w_2 h;
    public d0.t2_2 i;

    /** The edit commands deleting the selection, or else the range the command gives. */
    public abstract List a(Object rangeOfDeletion);

    /** The next word's offset, or null. */
    public abstract Integer d();

    /** The previous word's offset, or null. */
    public abstract Integer e();

    /** Whether the text runs left to right at the selection. */
    public abstract boolean f();

    /** The offset a line up (-1) or down (1) from the selection in the layout. */
    public abstract int g(s2.i0_2 layoutResult, int lines);

    /** The offset a page up (-1) or down (1) from the selection through the layout proxy. */
    public abstract int h(d0.t2_2 layoutProxy, int pages);

    /** moveCursorLeft() */
    public abstract void i();

    /** moveCursorToLineStart() */
    public abstract void j();

    /** moveCursorToLineEnd() */
    public abstract void l();

    /** moveCursorRight() */
    public abstract void m();

    /** moveCursorNextByParagraph() */
    public abstract void n();

    /** moveCursorPrevByParagraph() */
    public abstract void o();

    /** selectMovement() */
    public abstract void p();

    /** setSelection(start, end) */
    public abstract void q(int start, int end);
}
