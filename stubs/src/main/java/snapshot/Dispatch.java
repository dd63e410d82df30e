package snapshot;

import java.util.AbstractList;
import java.util.List;

/**
 * SnapshotKt's apply-observer globals under a second name (see g1.o_2): lock is the runtime's
 * lock and listeners a live list of its apply observers; both are reached by reflection (they
 * have no public accessors). A list the code assigns to listeners stays here.
 */
public final class Dispatch {
    private static final Class<?> SNAPSHOT_KT = androidx.compose.runtime.snapshots.SnapshotKt.class;

    public static final Object lock = androidx.compose.runtime.snapshots.SnapshotKt.getLock();

    public static Object listeners = new AbstractList<Object>() {
        private List<?> observers() {
            return (List<?>) w0.Reflect.getStatic(SNAPSHOT_KT, "applyObservers");
        }

        @Override
        public Object get(int index) {
            return observers().get(index);
        }

        @Override
        public int size() {
            return observers().size();
        }
    };

    private Dispatch() {
    }
}
