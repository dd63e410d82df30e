package w0;

import java.lang.reflect.Method;

/** SlotTableKt's group-array helpers under their minified name: c is slotAnchor(groups, index). */
public final class g2_2 {
    // slotAnchor is private to the runtime's SlotTable.kt: called by reflection.
    private static final Method SLOT_ANCHOR = Reflect.method(
            androidx.compose.runtime.SlotTableKt.class, "slotAnchor", int[].class, int.class);

    private g2_2() {
    }

    /** The index of the group's first slot. */
    public static int c(int[] groups, int index) {
        return (Integer) Reflect.call(SLOT_ANCHOR, null, groups, index);
    }
}
