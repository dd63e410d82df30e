/** material3 progress indicators (indeterminate linear and circular) under their minified name. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import s0.Host.dflt

object w5_2 {
    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize), indeterminate. */
    @JvmStatic
    fun b(modifier: Any?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, defaults: Int) {
        Host.run(composer) {
            LinearProgressIndicator(
                modifier = if (dflt(defaults, 0)) Modifier else Host.mod(modifier),
                color = if (dflt(defaults, 1)) ProgressIndicatorDefaults.linearColor else Host.color(color),
                trackColor = if (dflt(defaults, 2)) ProgressIndicatorDefaults.linearTrackColor else Host.color(trackColor),
                strokeCap = if (dflt(defaults, 3)) ProgressIndicatorDefaults.LinearStrokeCap else cap(strokeCap),
                gapSize = if (dflt(defaults, 4)) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else Host.dp(gapSize),
            )
        }
    }

    /**
     * CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize),
     * indeterminate; this version's indeterminate indicator has no gap size.
     */
    @JvmStatic
    fun a(modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
          composer: Composer, changed: Int, defaults: Int) {
        Host.run(composer) {
            CircularProgressIndicator(
                modifier = if (dflt(defaults, 0)) Modifier else Host.mod(modifier),
                color = if (dflt(defaults, 1)) ProgressIndicatorDefaults.circularColor else Host.color(color),
                strokeWidth = if (dflt(defaults, 2)) ProgressIndicatorDefaults.CircularStrokeWidth else Host.dp(strokeWidth),
                trackColor = if (dflt(defaults, 3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Host.color(trackColor),
                strokeCap = if (dflt(defaults, 4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else cap(strokeCap),
            )
        }
    }

    /**
     * Any value other than 1 or 2, including an unknown one, becomes Butt here, while the
     * library's StrokeCap keeps whatever int it holds.
     */
    private fun cap(value: Int): StrokeCap = when (value) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
}
