package app.agent2;

import java.util.List;

/**
 * Draft transforms by kind. Kind 4 drops a draft's images and keeps its text: the draft belongs to
 * an older host connection whose session is gone, and its images are not sent there any more.
 */
public final class IndexedFunction implements t6.c_2 {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object draft) {
        switch (this.kind) {
            case 4:
                // Mask 5 keeps text and revision and takes the empty image list.
                return RemoteDraft.copy((RemoteDraft) draft, (String) null, (List) g6.q_2.a, 0L, 5);
            default:
                throw new IllegalStateException("IndexedFunction kind " + this.kind);
        }
    }
}
