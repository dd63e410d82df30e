package lists;

/** androidx.compose.runtime.snapshots.SnapshotStateList under another name: a list. */
public interface AttachmentList extends java.util.List {
}
