package gestures;

/** A pager page that can be pinned in place (pinned pages are not snap candidates). */
public interface Anchor {
    boolean isPinned();
}
