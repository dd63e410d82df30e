/** The material3 bottom sheet's animation coroutines under their minified name (kind: 0 and 7 partial expand, 1 hide, 6 expand, others show). */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class g4_2(private val sheetState: u6_2, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = sheetState.real
        when (kind) {
            0, 7 -> state.partialExpand()
            1 -> state.hide()
            6 -> state.expand()
            else -> state.show()
        }
    }
}
