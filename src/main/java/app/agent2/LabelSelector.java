/*
 * Maps a displayed label back to its key and stores that key in the `selection` state. All four
 * kinds run the same search: they walk the entries in `LinkedHashMap` insertion order, take the
 * first whose value equals the label, and set `selection` to its key. A label that matches no
 * value throws `NoSuchElementException` before `selection` is touched.
 */
package app.agent2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public final class LabelSelector implements t6.c_2 {
    public final int kind;
    public final LinkedHashMap labels;
    public final w0.z0_2 selection;

    public LabelSelector(LinkedHashMap linkedHashMap, w0.z0_2 mutableState, int i) {
        this.kind = i;
        this.labels = linkedHashMap;
        this.selection = mutableState;
    }

    @Override
    public final Object e(Object obj) {
        Object next;
        String label = (String) obj;
        // The argument must be a `String`; any other type fails at the cast above, before the
        // search.
        switch (this.kind) {
            case 0:
                // If two keys share a label, the one inserted first wins.
                Iterator it = this.labels.entrySet().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // With an empty map or an unknown label this runs before any state change,
                        // so `selection` keeps its old key.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    next = it.next();
                    if (u6.j_2.b(((Map.Entry) next).getValue(), label)) {
                        break;
                    }
                }
                // Keys must be strings, since each one is cast before it is stored.
                this.selection.setValue((String) ((Map.Entry) next).getKey());
                return f6.n_2.a;
            case 1:
                Iterator it2 = this.labels.entrySet().iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    next = it2.next();
                    if (u6.j_2.b(((Map.Entry) next).getValue(), label)) {
                        break;
                    }
                }
                this.selection.setValue((String) ((Map.Entry) next).getKey());
                return f6.n_2.a;
            case 2:
                Iterator it3 = this.labels.entrySet().iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    next = it3.next();
                    if (u6.j_2.b(((Map.Entry) next).getValue(), label)) {
                        break;
                    }
                }
                // Same result as the other kinds, with the key held in a local first.
                String str = (String) ((Map.Entry) next).getKey();
                this.selection.setValue(str);
                return f6.n_2.a;
            default:
                Iterator it4 = this.labels.entrySet().iterator();
                while (true) {
                    if (!it4.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    next = it4.next();
                    if (u6.j_2.b(((Map.Entry) next).getValue(), label)) {
                        break;
                    }
                }
                this.selection.setValue((String) ((Map.Entry) next).getKey());
                return f6.n_2.a;
        }
    }
}
