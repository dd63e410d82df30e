package s

import androidx.compose.foundation.interaction.PressInteraction

/** Compose's PressInteraction under its minified name. */
interface n_2 : h_2, PressInteraction
