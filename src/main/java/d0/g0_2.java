/*
 * Lays out the chain the new-line branch follows, from field to runner to performer. The chain
 * ends in a call that takes an ime action code and returns whether the action was handled.
 */
package d0;

/**
 * Foundation's keyboard action runner under its minified name, in the shape the key input's new
 * line branch reads it (b.r.b(imeAction) runs the field's action for the ime action and tells
 * whether it was handled). The library's own text fields keep theirs.
 */
public abstract class g0_2 {
    public Runner b;

    public abstract static class Runner {
        public Performer r;
    }

    public abstract static class Performer {
        /** Runs the action for imeAction; true when it was handled. */
        public abstract boolean b(int imeAction);
    }
}
