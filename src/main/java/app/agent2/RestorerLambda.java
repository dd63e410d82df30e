/*
 * The restore side of saved states, dispatched on kind. Kind 7 is the only one, and any other kind
 * throws IllegalStateException when invoked.
 */
package app.agent2;

import java.util.List;

/**
 * Restore halves of rememberSaveable savers, merged by kind. Kind 7 rebuilds a ticket draft
 * (SearchState) from what SaverLambda kind 16 saved: expanded, then the notice text.
 */
public final class RestorerLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public RestorerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object saved) {
        switch (kind) {
            case 7: {
                List values = (List) saved;
                SearchState draft = new SearchState();
                // The list must hold the saver's order: index 0 is the expanded Boolean and index
                // 1 the query text. A shorter list throws IndexOutOfBoundsException.
                draft.setExpanded((Boolean) values.get(0));
                draft.setQuery((String) values.get(1));
                return draft;
            }
            default:
                throw new IllegalStateException("no restorer of kind " + kind);
        }
    }
}
