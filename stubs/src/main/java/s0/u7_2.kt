/** material3 SnackbarHostState under its minified name: a wrapper of a real SnackbarHostState. */
package s0

import androidx.compose.material3.SnackbarHostState

class u7_2(@JvmField val state: SnackbarHostState) : w0.Real {
    constructor() : this(SnackbarHostState())

    override fun real(): Any = state
}
