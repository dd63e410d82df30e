/*
 * Immutable draft value made of text, an image list and a numeric revision, with equality and
 * hashing over all three fields. copy$default builds a new draft, keeping the current field for
 * each mask bit that is set. The no-argument constructor gives revision 0, empty text and the
 * g6.q_2.a list. toString hides the content.
 */
package app.agent2;

import java.util.List;

public final class RemoteDraft {
    public final String text;
    public final List<RemoteImage> images;
    public final long revision;

    public RemoteDraft() {
        this(0L, "", g6.q_2.a);
    }

    /**
     * Mask bit 1 keeps the text, bit 2 keeps the images and bit 4 keeps the revision; for any
     * clear bit the passed argument is used. For example, mask 5 keeps text and revision and takes
     * the new images. The result goes through the three-argument constructor, whose parameter
     * order is revision, text, images.
     */
    public static RemoteDraft copy$default(RemoteDraft remoteDraft, String text, List images, long revision, int mask) {
        if ((mask & 1) != 0) {
            text = remoteDraft.text;
        }
        if ((mask & 2) != 0) {
            images = remoteDraft.images;
        }
        if ((mask & 4) != 0) {
            revision = remoteDraft.revision;
        }
        remoteDraft.getClass();
        u6.j_2.f("text", text);
        u6.j_2.f("images", images);
        return new RemoteDraft(revision, text, images);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteDraft)) {
            return false;
        }
        RemoteDraft remoteDraft = (RemoteDraft) obj;
        // Drafts are equal only when text, images and revision all match. With the same text and
        // images but different revisions they are not equal.
        if (u6.j_2.b(this.text, remoteDraft.text) && u6.j_2.b(this.images, remoteDraft.images) && this.revision == remoteDraft.revision) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes ((text.hashCode() * 31 + images.hashCode()) * 31) + Long.hashCode(revision), so
        // every field that equals compares feeds into the hash.
        return Long.hashCode(this.revision) + ((this.images.hashCode() + (this.text.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RemoteDraft(content redacted)";
    }

    public RemoteDraft(long revision, String text, List images) {
        this.text = text;
        this.images = images;
        this.revision = revision;
    }
}
