/*
 * Wraps caller content in a full-width column padded 16 dp, with row spacing chosen by kind. c
 * forwards its three arguments to body, which passes the column's scope, the current composer and
 * flags 0 on to content.
 */
package app.agent2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A card's inside around a caller's column content: kind 1 a section container's (padded, rows
 * closer together), kind 2 a scaffold card's.
 */
class ContentWrapper(private val content: e1.e_2, private val kind: Int) : t6.f_2 {
    override fun c(p1: Any?, p2: Any?, p3: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        t6.Invoke.of3(body, p1, p2, p3)
        return Unit
    }

    private val body: @Composable ColumnScope.() -> Unit = {
        val spacing = when (kind) {
            1 -> 6.dp
            2 -> 10.dp
            else -> throw IllegalArgumentException("kind $kind")
        }
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(spacing)) {
            @Suppress("UNCHECKED_CAST")
            t6.Invoke.of3(content, u.u_2.of(this), currentComposer, 0)
        }
    }
}
