package g1;

import androidx.compose.runtime.snapshots.SnapshotIdSet;

/**
 * SnapshotIdSet under its minified name: a view of a real set (the class is final); e(id) is
 * set(id), a new set. The view of the runtime's open snapshots (open()) is live: it reads the
 * set the runtime holds now, and e(id) replaces that set (under the caller's lock), so the
 * code's openSnapshots = openSnapshots.set(id) reaches the runtime.
 */
public final class m_2 implements w0.Real {
    private final SnapshotIdSet real;
    private final boolean open;

    public m_2(SnapshotIdSet real) {
        this.real = real;
        this.open = false;
    }

    private m_2() {
        this.real = null;
        this.open = true;
    }

    /** The view of a real set given untyped (Kotlin code cannot name the runtime's internal type). */
    public static m_2 of(Object real) {
        return new m_2((SnapshotIdSet) real);
    }

    /** The live view of SnapshotKt's openSnapshots. */
    public static m_2 open() {
        return new m_2();
    }

    // SnapshotKt.openSnapshots has no public accessor: read and written by reflection.
    private static SnapshotIdSet openSnapshots() {
        return (SnapshotIdSet) w0.Reflect.getStatic(androidx.compose.runtime.snapshots.SnapshotKt.class, "openSnapshots");
    }

    @Override
    public Object real() {
        return open ? openSnapshots() : real;
    }

    /** set(id) */
    public m_2 e(long id) {
        // On the live view this overwrites the runtime's openSnapshots and returns this view,
        // while the real SnapshotIdSet.set changes no set and returns a new one.
        if (open) {
            w0.Reflect.setStatic(androidx.compose.runtime.snapshots.SnapshotKt.class, "openSnapshots",
                    openSnapshots().set((int) id));
            return this;
        }
        return new m_2(real.set((int) id));
    }

    @Override
    public String toString() {
        return real().toString();
    }
}
