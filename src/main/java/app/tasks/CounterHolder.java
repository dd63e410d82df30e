/*
 * Keeps one int state of combined flags: a link that is focused and pressed at once holds 1 | 4 =
 * 5.
 */
package app.tasks;

/**
 * A text link's interaction state (ActionHandler kind 3 reads it when it styles the link): counter
 * holds bit 1 while the link is focused, 2 while hovered and 4 while pressed.
 */
public final class CounterHolder {
    public final w0.e1_2 counter;

    public CounterHolder(w0.e1_2 counter) {
        this.counter = counter;
    }
}
