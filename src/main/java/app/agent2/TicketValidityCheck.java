/*
 * Defers a follow-up validity check. Each call to a runs TicketSupport.isFollowUpValid on the
 * captured business flag, draft and state, so the check is repeated on every call rather than done
 * once at construction.
 */
package app.agent2;

public final class TicketValidityCheck extends u6.h_2 implements t6.a_2 {
    public final boolean $isBusiness;
    public final SearchState $draft;
    public final w0.z0_2 $state;

    public TicketValidityCheck(boolean isBusiness, SearchState draft, w0.z0_2 state) {
        super(0, u6.i_2.class, "valid",
                "BusinessTicketDetail$valid(ZLcom/alrevik/maas/mobile/TicketAttachmentDraft;Landroidx/compose/runtime/MutableState;)Z",
                0);
        this.$isBusiness = isBusiness;
        this.$draft = draft;
        this.$state = state;
    }

    @Override
    public final Object a() {
        SearchState draft = this.$draft;
        w0.z0_2 state = this.$state;
        return TicketSupport.isFollowUpValid($isBusiness, draft, state);
    }
}
