package app.agent2;

import java.util.List;

/**
 * Draft transforms by kind. Kind 11 puts the given text into the draft and keeps its images and
 * revision (RemoteTabs.transformDraft sets the revision afterwards).
 */
public final class TextFunction implements t6.c_2 {
    public final int kind;
    public final String text;

    public TextFunction(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object e(Object draft) {
        switch (this.kind) {
            case 11:
                // Mask 6 keeps images and revision and takes the text.
                return RemoteDraft.copy((RemoteDraft) draft, this.text, (List) null, 0L, 6);
            default:
                throw new IllegalStateException("TextFunction kind " + this.kind);
        }
    }
}
