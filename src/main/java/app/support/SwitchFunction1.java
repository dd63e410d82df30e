/*
 * Gives b.k0_2 a second class name; the kind goes to its constructor unchanged.
 */
package app.support;

/** The merged one-argument lambdas under a second name (see b.k0_2). */
public final class SwitchFunction1 extends b.k0_2 {
    public SwitchFunction1(int kind) {
        super(kind);
    }
}
