package app.functions;

import app.agent2.RemoteDraft;
import java.util.List;

/**
 * Draft transforms by kind. Kind 12 moves a draft of an older host connection onto its session
 * under the new connection: the text stays, the images of the old connection are dropped (they
 * are chosen again), whatever the session held before is replaced.
 */
public final class DraftFunction implements t6.c_2 {
    public final int kind;
    public final RemoteDraft draft;

    public DraftFunction(int kind, RemoteDraft draft) {
        this.kind = kind;
        this.draft = draft;
    }

    @Override
    public final Object e(Object current) {
        switch (this.kind) {
            case 12:
                // Mask 5 keeps text and revision and takes the empty image list.
                return RemoteDraft.copy(this.draft, (String) null, (List) g6.q_2.a, 0L, 5);
            default:
                throw new IllegalStateException("DraftFunction kind " + this.kind);
        }
    }
}
