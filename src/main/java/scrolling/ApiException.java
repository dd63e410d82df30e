package scrolling;

/** Foundation's TextFieldScrollerPosition under a second name: the scroll offset and its maximum. */
public abstract class ApiException {
    public state.FloatState offset;
    public state.FloatState maxOffset;
}
