package b7;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences.SequencesKt under its minified name. */
public final class l_2 {
    private l_2() {
    }

    /** asSequence(iterator) */
    public static j_2 C(Iterator iterator) {
        return new a_2(SequencesKt.asSequence(iterator));
    }

    /** toList(sequence) */
    public static Object D(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    /** toSet(sequence) */
    public static Set E(Sequence sequence) {
        return SequencesKt.toSet(sequence);
    }
}
