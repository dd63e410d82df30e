/*
 * Focusable node state for subclasses. B0 supplies the scope for emissions made through Q0, and
 * the observer R0 returns takes coordinates of the same type as x.
 */
package o;

/**
 * Foundation's FocusableNode under its minified name (the real focusables keep their own): q_3
 * whether it is attached, u the focus-change callback, w the pinned handle while focused, x the
 * layout coordinator, t the interaction source, v the focus interaction emitted.
 */
public abstract class f0_2 {
    public boolean q_3;
    public t6.c_2 u;
    public y.c0_2 w;
    public h2.g1_2 x;
    public s.j_2 t;
    public s.d_2 v;

    /** The node's coroutine scope. */
    public abstract kotlinx.coroutines.CoroutineScope B0();

    /** The focused-bounds observer above the node, or null. */
    public abstract g0_2 R0();

    /** Emits the interaction to the source, in the node's scope once it can. */
    public abstract void Q0(s.j_2 source, Object interaction);
}
