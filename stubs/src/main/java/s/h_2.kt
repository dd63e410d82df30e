package s

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Compose's Interaction under its minified name. Each minified interaction holds the real one
 * (real() is what reaches real code); of() gives the minified view of a real interaction, the
 * same object every time, so a release still finds its press.
 */
interface h_2 : Interaction, w0.Real {
    companion object {
        private val views = WeakHashMap<Interaction, WeakReference<h_2>>()

        @JvmStatic
        fun of(interaction: Interaction): h_2 = interaction as? h_2 ?: synchronized(views) {
            views[interaction]?.get() ?: when (interaction) {
                is PressInteraction.Press -> l_2(interaction)
                is PressInteraction.Release -> m_2(interaction, of(interaction.press) as l_2)
                is PressInteraction.Cancel -> k_2(interaction, of(interaction.press) as l_2)
                is FocusInteraction.Focus -> d_2(interaction)
                is FocusInteraction.Unfocus -> e_2(interaction, of(interaction.focus) as d_2)
                is HoverInteraction.Enter -> f_2(interaction)
                is HoverInteraction.Exit -> g_2(interaction, of(interaction.enter) as f_2)
                is DragInteraction.Start -> b_2(interaction)
                is DragInteraction.Stop -> c_2(interaction, of(interaction.start) as b_2)
                is DragInteraction.Cancel -> a_2(interaction, of(interaction.start) as b_2)
                else -> Other(interaction)
            }
        }

        /** Records view as the minified view of its real interaction. */
        internal fun register(real: Interaction, view: h_2) {
            synchronized(views) { views[real] = WeakReference(view) }
        }
    }

    /** A real interaction of a kind the code has no minified name for. */
    class Other(private val real: Interaction) : h_2 {
        init {
            register(real, this)
        }

        override fun real(): Any = real
    }
}
