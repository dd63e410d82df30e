package scrolling;

/** An action a text field runs once its pending input state is applied. */
public interface PendingAction {
    void run();
}
