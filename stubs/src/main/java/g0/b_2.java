package g0;

/** A text context menu component (foundation's TextContextMenuComponent): an item, a classification entry or a separator. */
public abstract class b_2 {
}
