package slots;

import androidx.compose.runtime.GroupSourceInformation;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.SlotTable;
import java.util.ArrayList;
import java.util.List;

/**
 * The composition stack of a slot table position: for a group and each group that holds it, out
 * to the root, the group's source information, or its key where the table keeps none.
 */
public final class SlotHelper {
    private SlotHelper() {
    }

    /** The stack at group in table (empty for no group, or one the table does not hold). */
    public static ArrayList trace(SlotTable table, int group) {
        ArrayList frames = new ArrayList();
        if (group < 0 || group >= table.getGroupsSize()) {
            return frames;
        }
        SlotReader reader = table.openReader();
        try {
            for (int current = group; current >= 0; current = reader.parent(current)) {
                frames.add(frameOf(table, reader, current, reader.groupKey(current)));
            }
        } finally {
            reader.close();
        }
        return frames;
    }

    /**
     * The stack at group of the reader's table, its first frame given by groupKey (and the data
     * slot at key, when there is one).
     */
    public static List collectKeys(runtime.SlotTable reader, Integer key, int group, int groupKey) {
        SlotTable table = reader.real.getTable$runtime_release();
        ArrayList frames = trace(table, group);
        if (!frames.isEmpty()) {
            Object first = frameOf(table, reader.real, group, groupKey);
            frames.set(0, key == null ? first : first + "@" + key);
        }
        return frames;
    }

    private static Object frameOf(SlotTable table, SlotReader reader, int group, int groupKey) {
        GroupSourceInformation information = table.sourceInformationOf(group);
        return information != null && information.getSourceInformation() != null
                ? information.getSourceInformation() : (Object) groupKey;
    }
}
