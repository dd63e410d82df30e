package tooltip;

/** A tooltip's layout holder under a second name: dirty marks it for another layout pass. */
public final class DirtyHolder {
    public boolean dirty;
}
