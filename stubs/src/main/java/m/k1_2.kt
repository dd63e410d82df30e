/**
 * Library lambdas R8 merged under one minified name (kind 8: run a text item's action; kind 13:
 * restore a date picker's state from its saved list).
 */
package m

import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import java.util.Locale

class k1_2(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        8 -> {
            // The item's action: a remote action is sent, an intent started from the context.
            when (argument) {
                is RemoteAction -> argument.actionIntent.send()
                is Intent -> (second as Context).startActivity(argument)
                else -> throw IllegalArgumentException("not a text action: $argument")
            }
            kotlin.Unit
        }
        else -> {
            // Saved as (selected millis, displayed month millis, first year, last year, display mode).
            val saved = argument as List<*>
            s0.t2_2(
                saved[0] as Long?, saved[1] as Long?, IntRange(saved[2] as Int, saved[3] as Int), saved[4] as Int,
                first, second as Locale,
            )
        }
    }
}
