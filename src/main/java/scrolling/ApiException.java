package scrolling;

/**
 * Foundation's TextFieldScrollerPosition under a second name: the scroll offset, its maximum and the
 * orientation the field scrolls in.
 */
public abstract class ApiException {
    public state.FloatState offset;
    public state.FloatState maxOffset;
    public state.MutableState orientation;
}
