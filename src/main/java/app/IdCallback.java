/*
 * For kind 8, drops every image whose id equals the captured id and returns a copy of the draft
 * with the filtered list. Other kinds throw.
 */
package app;

import java.util.ArrayList;
import java.util.List;

import app.agent2.RemoteDraft;
import app.agent2.RemoteImage;

/**
 * One-argument callbacks over an id, by kind. Kind 8: a remote session's draft without the
 * picked image of that id (its text and revision kept).
 */
public final class IdCallback implements t6.c_2 {
    public final int kind;
    public final String id;

    public IdCallback(int kind, String id) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object e(Object value) {
        if (this.kind != 8) {
            throw new IllegalStateException("IdCallback kind " + this.kind);
        }
        RemoteDraft draft = (RemoteDraft) value;
        List kept = new ArrayList();
        for (Object image : draft.images) {
            if (!((RemoteImage) image).id.equals(this.id)) {
                kept.add(image);
            }
        }
        // Mask 5 is binary 101. Parameters 0 and 2 keep their defaults, which are the draft's
        // current values, and only parameter 1, the image list, is replaced.
        return RemoteDraft.copy$default(draft, null, kept, 0L, 5);
    }
}
