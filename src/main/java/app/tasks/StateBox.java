/*
 * initial keeps the given text and never changes, while current starts equal to it and is the
 * field that gets replaced.
 */
package app.tasks;

/**
 * A text whose link styles follow the links' state (ActionHandler kind 3): initial is the text as
 * given, current the text with each link's style for its present state.
 */
public final class StateBox {
    public final s2.g_2 initial;
    public s2.g_2 current;

    public StateBox(s2.g_2 initial) {
        this.initial = initial;
        this.current = initial;
    }
}
