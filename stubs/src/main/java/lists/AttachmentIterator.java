package lists;

/** The list iterator of a SnapshotStateList under another name. */
public interface AttachmentIterator extends java.util.ListIterator {
}
