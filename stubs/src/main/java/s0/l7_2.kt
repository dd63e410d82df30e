/** material3 Slider (value form and state form) under its minified name. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import s0.Host.dflt
import s0.Host.real

object l7_2 {
    /**
     * Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished,
     * colors, interactionSource); the interaction source was always default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(value: Float, onValueChange: Any?, modifier: Any?, enabled: Boolean, valueRange: Any?, steps: Int,
          onValueChangeFinished: Any?, colors: Any?, composer: Composer, changed: Int, defaults: Int) {
        Host.run(composer) {
            Slider(
                value = value,
                onValueChange = Host.cast<(Float) -> Unit>(onValueChange),
                modifier = if (dflt(defaults, 2)) Modifier else Host.mod(modifier),
                enabled = dflt(defaults, 3) || enabled,
                valueRange = if (dflt(defaults, 4)) 0f..1f else real<ClosedFloatingPointRange<Float>>(valueRange),
                steps = if (dflt(defaults, 5)) 0 else steps,
                onValueChangeFinished = if (dflt(defaults, 6)) null else Host.cast<(() -> Unit)?>(onValueChangeFinished),
                colors = if (dflt(defaults, 7)) SliderDefaults.colors() else real<SliderColors>(colors),
            )
        }
    }

    /** Slider(state, modifier, enabled, colors, interactionSource, thumb, track). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(state: Any?, modifier: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?, thumb: Any?, track: Any?,
          composer: Composer, changed: Int) {
        Host.run(composer) {
            val slider = real<SliderState>(state)
            val sliderColors = real<SliderColors?>(colors) ?: SliderDefaults.colors()
            val source = real<MutableInteractionSource?>(interactionSource) ?: remember { MutableInteractionSource() }
            Slider(
                state = slider,
                modifier = Host.mod(modifier),
                enabled = enabled,
                colors = sliderColors,
                interactionSource = source,
                thumb = Host.cast<(@androidx.compose.runtime.Composable (SliderState) -> Unit)?>(thumb)
                    ?: { SliderDefaults.Thumb(interactionSource = source, colors = sliderColors, enabled = enabled) },
                track = Host.cast<(@androidx.compose.runtime.Composable (SliderState) -> Unit)?>(track)
                    ?: { SliderDefaults.Track(sliderState = it, colors = sliderColors, enabled = enabled) },
            )
        }
    }
}
