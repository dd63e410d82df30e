/*
 * The save side of saved states, dispatched on kind. Kind 16 returns a two-element list that
 * RestorerLambda kind 7 reads back by index. Any other kind throws IllegalStateException.
 */
package app.agent2;

import java.util.ArrayList;

/**
 * Save halves of rememberSaveable savers, merged by kind. Kind 16 saves a ticket draft
 * (SearchState) as what a bundle can hold: whether it is expanded and its notice text; its
 * attachments are uploads in memory and are not saved.
 */
public final class SaverLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public SaverLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        switch (kind) {
            case 16: {
                SearchState draft = (SearchState) value;
                ArrayList saved = new ArrayList(2);
                // Order matters: index 0 is expanded and index 1 the query text, matching the
                // restorer.
                saved.add(draft.getExpanded());
                saved.add(draft.query.getValue());
                return saved;
            }
            default:
                throw new IllegalStateException("no saver of kind " + kind);
        }
    }
}
