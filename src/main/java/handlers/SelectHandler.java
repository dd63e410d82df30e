/*
 * Maps the label the user picked back to its option key and passes the key to onSelect. The
 * all-label and a label with no match both give the empty key.
 */
package handlers;

import java.util.Iterator;
import java.util.Map;

/**
 * Option selection handlers, merged by R8 and chosen by kind: 18 maps the chosen label back to its
 * option key (the all-label means no selection, "") and hands the key to onSelect.
 */
public final class SelectHandler implements t6.c_2 {
    public final functions.Callback1 onSelect;
    public final String allLabel;
    public final Map labels;
    public final int kind;

    public SelectHandler(functions.Callback1 onSelect, String allLabel, java.util.LinkedHashMap labels, int kind) {
        this.onSelect = onSelect;
        this.allLabel = allLabel;
        this.labels = labels;
        this.kind = kind;
    }

    @Override
    public Object e(Object label) {
        String key = "";
        if (!allLabel.equals(label)) {
            // The first entry whose label matches wins.
            Iterator iterator = labels.entrySet().iterator();
            // labels is a LinkedHashMap, so entries are tried in insertion order. With a mapped to
            // Alpha and b to Beta, the label Beta selects b.
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (entry.getValue().equals(label)) {
                    key = (String) entry.getKey();
                    break;
                }
            }
        }
        // onSelect runs once on every call, including when nothing matched.
        onSelect.invoke(key);
        return kotlin.Unit.INSTANCE;
    }
}
