package builders;

import kotlin.collections.builders.SetBuilder;

/** SetBuilder under a second name. */
public class MutableSetBuilder extends h6.b_2 {
    public MutableSetBuilder(int initialCapacity) {
        super(new SetBuilder(initialCapacity));
    }
}
