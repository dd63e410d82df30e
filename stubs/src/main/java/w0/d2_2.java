package w0;

import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.SlotTable;

/**
 * SlotReader under its minified name: a view of a real reader. b_4 is its table's group array, c
 * the group count and e the slot count (the table's, read when the view is made).
 */
public class d2_2 implements Real {
    public final SlotReader real;
    /** groups */
    public final int[] b_4;
    /** groupsSize */
    public final int c;
    /** slotsSize */
    public final int e;

    public d2_2(SlotReader real) {
        this.real = real;
        SlotTable table = real.getTable$runtime_release();
        this.b_4 = table.getGroups();
        this.c = table.getGroupsSize();
        this.e = table.getSlotsSize();
    }

    @Override
    public Object real() {
        return real;
    }

    /** close() */
    public final void c() {
        real.close();
    }

    /** hasObjectKey(index) */
    public final boolean l(int index) {
        return real.hasObjectKey(index);
    }

    /** groupObjectKey(index) */
    public final Object n(int index) {
        return real.groupObjectKey(index);
    }

    /** groupGet(group, index): the index-th slot of the group. */
    public final Object h(int group, int index) {
        return real.groupGet(group, index);
    }
}
