/*
 * Holds the suspended state of SearchViewModel.loginAndFetch between resumptions. o stores the
 * resumed value in result, sets the sign bit of labelBits, and calls loginAndFetch again with this
 * object.
 */
package app.agent2;

public final class ConversationContinuation extends l6.c_2 {
    public String text;
    public f6.l_2 snapshot;
    public SavedSession session;
    public Object value;
    public Object result;
    public int labelBits;
    public final SearchViewModel owner;

    public ConversationContinuation(SearchViewModel searchViewModel, j6.c_2 continuation) {
        super(continuation);
        this.owner = searchViewModel;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        this.labelBits |= Integer.MIN_VALUE;
        return SearchViewModel.loginAndFetch(this.owner, null, this);
    }
}
