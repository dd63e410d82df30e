package snapshots;

/** SnapshotStateList under a second name (values are g1.r_2). */
public interface AttachmentList<T> extends java.util.List<T> {
}
