/*
 * One-argument mapper over a shared list whose behavior is fixed by mode. Mode 0 turns a
 * conversation id into its title by scanning the list of ConversationSummary entries. Any other
 * mode returns a copy of a RemoteDraft whose images are combined with the list through g6.l_2.T.
 */
package app.agent2;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class SessionTitleMapper implements t6.c_2 {
    public final int mode;

    public SessionTitleMapper(int i8, List list) {
        this.mode = i8;
        this.sessions = list;
    }

    private String titleFor(List list, String str) {
        u6.j_2.f("id", str);
        // Ids accepted by c7.i_2.a0 get a fixed title without any search.
        if (c7.i_2.a0(str)) {
            return "新对话";
        }
        Iterator iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // An id with no matching entry throws instead of returning null; with duplicate
                // ids, the first entry's title wins.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            ConversationSummary conversation = (ConversationSummary) iterator.next();
            if (u6.j_2.b(conversation.id, str)) {
                return conversation.title;
            }
        }
    }

    private RemoteDraft appendImages(List list, RemoteDraft messageDraft) {
        u6.j_2.f("draft", messageDraft);
        return RemoteDraft.copy$default(messageDraft, null, g6.l_2.T(messageDraft.images, list), 0L, 5);
    }

    @Override
    public final Object e(Object obj) {
        switch (mode) {
            case 0:
                return titleFor(sessions, (String) obj);

            default:
                return appendImages(sessions, (RemoteDraft) obj);
        }
    }

    public final List sessions;
}
