package tooltip;

/** A tooltip's holder under a second name: anchor is what it is anchored to (cleared when its composition leaves). */
public final class TooltipHolder {
    public Object anchor;
}
