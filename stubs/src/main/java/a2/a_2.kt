package a2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * androidx.compose.ui.input.nestedscroll.NestedScrollConnection under its minified name, for the
 * code's connections: K(source, consumed, available) is onPostScroll and z(consumed, available,
 * continuation) is onPostFling, on packed offsets and velocities.
 */
interface a_2 : NestedScrollConnection {
    fun K(source: Int, consumed: Long, available: Long): Long

    fun z(consumed: Long, available: Long, continuation: j6.c_2): Any?

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        o1.b_2(K(SourceValue.of(source), o1.b_2(consumed as Any).a, o1.b_2(available as Any).a)).real() as Offset

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            z(e3.q_2(consumed as Any).a, e3.q_2(available as Any).a, j6.c_2.of(continuation))
        }
        return w0.Real.of(result) as Velocity
    }
}
