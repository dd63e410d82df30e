package runtime;

import androidx.compose.runtime.SlotReader;

/**
 * SlotReader under a second name (see w0.d2_2), as the stack builder reads it: its current group
 * (when the view was made) and its group array.
 */
public class SlotTable extends w0.d2_2 {
    // The key of a group entry is private to the runtime's SlotTable.kt: read by reflection.
    private static final java.lang.reflect.Method KEY =
            w0.Reflect.method(androidx.compose.runtime.SlotTableKt.class, "key", int[].class, int.class);

    /** currentGroup */
    public final int currentGroup;
    /** groups */
    public final int[] groups;

    public SlotTable(SlotReader real) {
        super(real);
        this.groups = b_4;
        this.currentGroup = real.getCurrentGroup();
    }

    /** The key of the group at index in groups. */
    public int groupKey(int[] groups, int index) {
        return (Integer) w0.Reflect.call(KEY, null, groups, index);
    }
}
