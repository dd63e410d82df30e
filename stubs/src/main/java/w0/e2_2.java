package w0;

import androidx.compose.runtime.SlotTable;

/**
 * SlotTable under its minified name: a view of a real table. b is its group count, read afresh
 * when a reader is opened (c()).
 */
public final class e2_2 implements Real {
    public final SlotTable real;
    /** groupsSize */
    public int b;

    /**
     * b is refreshed only here and in c(). The runtime's SlotTable.groupsSize, in contrast,
     * changes whenever a writer closes on the table, so b can lag behind it between readers.
     */
    public e2_2(SlotTable real) {
        this.real = real;
        this.b = real.getGroupsSize();
    }

    @Override
    public Object real() {
        return real;
    }

    /** openReader() */
    public d2_2 c() {
        d2_2 reader = new d2_2(real.openReader());
        b = reader.c;
        return reader;
    }
}
