/** A material3 tooltip's coroutine under its minified name (kind 0: show the tooltip). */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package t0

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class r_2(private val tooltip: s0.y9, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tooltip.show(androidx.compose.foundation.MutatePriority.Default)
    }
}
