package snapshots;

/** SnapshotStateList's iterator under a second name (values are g1.v_2). */
public interface AttachmentIterator<T> extends java.util.ListIterator<T> {
}
