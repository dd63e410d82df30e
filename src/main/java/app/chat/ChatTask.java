package app.chat;

import android.content.ContentResolver;
import android.net.Uri;

import app.agent2.ApiClient;
import app.agent2.ApiUtils;
import app.agent2.AttachmentUpload;
import app.agent2.SearchState;
import app.agent2.TicketAttachment;

/**
 * PLACEHOLDER (area A owns ChatTask): only the ticket kinds, as their bodies hand on to the ticket
 * code. 20 removes a document created for a save that is no longer pending, 22 removes an
 * uploaded attachment from the draft, 23 uploads the draft's unfinished attachment, 24 reads a
 * picked document (run in the IO context by withContext).
 */
public final class ChatTask implements t6.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ChatTask(Object first, Object second, Object third, j6.c_2 continuation, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ChatTask(Object first, Object second, j6.c_2 continuation, int kind) {
        this(first, second, null, continuation, kind);
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        switch (this.kind) {
            case 20:
                return ApiUtils.discardSavedDocument((ContentResolver) this.first, (Uri) this.second,
                        (androidx.compose.runtime.MutableState) this.third, completion);
            case 22:
                return ((ApiClient) this.second).removeTicketAttachment((SearchState) this.first, (TicketAttachment) this.third, completion);
            case 23:
                return ((ApiClient) this.first).uploadTicketAttachment((AttachmentUpload) this.second, (SearchState) this.third, completion);
            case 24:
                return ApiUtils.readTicketAttachment((ContentResolver) this.second, (Uri) this.first);
            default:
                throw new IllegalStateException("ChatTask kind " + this.kind + " belongs to area A's ChatTask");
        }
    }
}
