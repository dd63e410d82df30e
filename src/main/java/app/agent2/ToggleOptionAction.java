/*
 * Each tap builds a fresh answers map and writes it back to the state, so the stored map and the
 * choice lists are replaced rather than changed in place.
 */
package app.agent2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Taps an option of an approval question: a multiple-choice question adds or removes the label
 * from its answers, a single-choice one answers with the label alone. answers maps question ids
 * to the chosen labels; selected is the question's current choice.
 */
public final class ToggleOptionAction implements t6.a_2 {
    public final String questionId;
    public final boolean multiple;
    public final String label;
    public final List selected;
    public final w0.z0_2 answers;

    public ToggleOptionAction(String questionId, boolean multiple, String label, List selected, w0.z0_2 answers) {
        this.questionId = questionId;
        this.multiple = multiple;
        this.label = label;
        this.selected = selected;
        this.answers = answers;
    }

    @Override
    public final Object a() {
        List chosen = new ArrayList();
        if (this.multiple) {
            chosen.addAll(this.selected);
            // A false result from remove means the label was not chosen yet, so it is added. For
            // example, with [A, B] chosen, tapping B gives [A] and tapping C gives [A, B, C].
            if (!chosen.remove(this.label)) {
                chosen.add(this.label);
            }
        } else {
            chosen.add(this.label);
        }
        // The copy is a LinkedHashMap, so the questions keep their order.
        Map next = new LinkedHashMap((Map) this.answers.getValue());
        next.put(this.questionId, chosen);
        this.answers.setValue(next);
        return f6.n_2.a;
    }
}
