/*
 * Exposes the snapshot system's global state through reflection on
 * androidx.compose.runtime.snapshots.SnapshotKt. The class is looked up when the object first
 * loads, so a missing class fails at that point. i and h read the static again on every access,
 * and f resolves the method again on every call, while e is copied once.
 */
package g1

import app.agent2.MappingFunction

/**
 * SnapshotKt's global state under its minified name, with the empty lambda R8 merged into the
 * app's MappingFunction (so it lives with the app sources). The members reach the runtime's own
 * globals by reflection (they have no public accessors): c is its lock, d its open snapshots
 * (g1.m_2's live view), i its global write observers (a live list), h its apply observers (read
 * and replaced through the property), f its advanceGlobalSnapshot. e is the next snapshot id as it
 * was when first read; the code's writes to it stay here.
 */
object o_2 {
    private val snapshotKt: Class<*> = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")

    /** emptyLambda */
    @JvmField
    val a = MappingFunction(12)

    /** lock */
    @JvmField
    val c: Any = snapshot.Dispatch.lock

    /** openSnapshots */
    @JvmField
    var d: m_2 = m_2.open()

    /** nextSnapshotId */
    @JvmField
    var e: Long = (w0.Reflect.getStatic(snapshotKt, "nextSnapshotId") as Int).toLong()

    /** globalWriteObservers */
    @JvmField
    val i: List<Any?> = object : AbstractList<Any?>() {
        // Reading the static again on each size and get means a replaced observer list is seen
        // immediately.
        private fun observers() = w0.Reflect.getStatic(snapshotKt, "globalWriteObservers") as List<*>
        override val size: Int get() = observers().size
        override fun get(index: Int): Any? = observers()[index]
    }

    /** applyObservers */
    @JvmStatic
    var h: List<Any?>
        get() = w0.Reflect.getStatic(snapshotKt, "applyObservers") as List<Any?>
        set(value) = w0.Reflect.setStatic(snapshotKt, "applyObservers", value)

    /** advanceGlobalSnapshot(block): the block gets the invalid set as a g1.m_2. */
    @JvmStatic
    fun f(block: Any?): Any? {
        val advance = w0.Reflect.method(snapshotKt, "advanceGlobalSnapshot", Function1::class.java)
        val function = block as Function1<Any?, Any?>
        // The runtime passes the invalid set raw. m_2.of wraps it before block sees it, and
        // block's result is returned.
        return w0.Reflect.call(advance, null, { invalid: Any? ->
            function(m_2.of(invalid))
        })
    }
}
