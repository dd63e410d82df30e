/*
 * Draws a padded row with an optional icon and a text that ends in an ellipsis after maxLines
 * lines, called as a two-argument composable. The icon is loaded as a drawable resource id and has
 * a null content description, so screen readers treat it as decorative and read only the text.
 */
package d0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** Button contents, merged by R8 and chosen by kind: 4 an action button's optional icon and its text in up to maxLines lines. */
class g_2(private val maxLines: Int, @JvmField val kind: Int, private val icon: Int?, private val value: String) : t6.e_2 {
    override fun d(p1: Any?, p2: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        // Only the force bit is handed on: the caller's other bits speak of its own lambda, and
        // as this lambda's they would mark a new text as unchanged and skip it.
        (content as Function2<Any?, Any?, Any?>).invoke(p1, (p2 as Int) and 1)
        return Unit
    }

    private val content: @Composable () -> Unit = {
        Row(
            Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null icon leaves only the text in the row, and spacedBy adds no gap before it.
            if (icon != null) {
                Icon(painterResource(icon), null, Modifier.size(18.dp))
            }
            Text(value, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
        }
    }
}
