package tooltip;

/** A tooltip's state under a second name: handle is its active handle (deactivated when its composition leaves). */
public final class TooltipState {
    public handles.ActiveHandle handle;
}
