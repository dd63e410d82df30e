package app.agent2;

import java.util.LinkedHashSet;

public class SearchState {
    public static final b2.x_2 listSaver = new b2.x_2(3, new SaverLambda(16), new RestorerLambda(7));
    public final g1.r_2 lock = new g1.r_2();
    public final LinkedHashSet selectedItems = new LinkedHashSet();
    public final w0.i1_2 selection = w0.b_2.u(null);
    public final w0.i1_2 query;
    public final w0.i1_2 expanded;

    /**
     * expanded starts as FALSE, while query and selection start as null. getSelection returns null
     * until a selection is stored.
     */
    public SearchState() {
        Boolean valueOf = Boolean.FALSE;
        this.expanded = w0.b_2.u(valueOf);
        this.query = w0.b_2.u(null);
    }

    /**
     * The unboxing relies on expanded holding a Boolean. It starts as FALSE, and setExpanded only
     * stores non-null values.
     */
    public final boolean getExpanded() {
        return ((Boolean) this.expanded.getValue()).booleanValue();
    }

    public final AttachmentUpload getSelection() {
        return (AttachmentUpload) this.selection.getValue();
    }

    public final void setExpanded(boolean expanded) {
        this.expanded.setValue(Boolean.valueOf(expanded));
    }

    public final void setQuery(String query) {
        this.query.setValue(query);
    }

    /**
     * The draft went out with a ticket or a reply: its attachments are the ticket's now, so they
     * are neither kept nor deleted as unsent uploads any more, and its notice is cleared.
     */
    public final void committed() {
        AttachmentUpload pending = getSelection();
        if (pending != null) {
            java.util.Arrays.fill(pending.bytes, (byte) 0);
        }
        this.selection.setValue(null);
        this.lock.clear();
        this.selectedItems.clear();
        setQuery(null);
        setExpanded(false);
    }
}
