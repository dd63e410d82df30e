package r0;

/**
 * Material's ripple node (RippleNode) under its minified name, whose state the code keeps itself: s
 * bounded, v the ripple-alpha source, w the state layer (made on first use), z whether the size is
 * known, A the presses that came before it; N0 starts a press's ripple.
 */
public abstract class a_2 {
    public boolean s;
    public Object v;
    public b2.z_2 w;
    public boolean z;
    public final Presses A = new Presses();

    /** addRipple(interaction): the press's ripple, drawn from its position. */
    public abstract void N0(s.n_2 interaction);

    /** The presses that came before the size was known (pendingInteractions): a adds one. */
    public static final class Presses {
        public final java.util.ArrayList<s.n_2> items = new java.util.ArrayList<>();

        public void a(s.n_2 interaction) {
            items.add(interaction);
        }
    }
}
