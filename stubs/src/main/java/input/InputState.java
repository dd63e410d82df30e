package input;

/** The argument type of a callback the code ignores (it only runs a pending action). */
public interface InputState {
}
