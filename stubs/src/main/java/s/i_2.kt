package s

import androidx.compose.foundation.interaction.InteractionSource

/** Compose's InteractionSource under its minified name: its interactions arrive as minified ones. */
interface i_2 : InteractionSource
