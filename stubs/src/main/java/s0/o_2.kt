/**
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
 * material3 composables and defaults under one minified name (R8 merged their facades): the text,
 * filled and tonal buttons, icon buttons, divider, card, tab row, snackbar host, alert dialog, the
 * theme getters and a few defaults.
 */
package s0

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties
import s0.Host.dflt
import s0.Host.real

object o_2 {
    /** TextButton (original parameters: onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @JvmStatic
    fun s(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?, content: Any?,
          composer: Composer, changed: Int, defaults: Int) {
        Host.run(composer) {
            // Elevation, border and interaction source are not accepted, so the text button always
            // gets the library defaults for them: no elevation and no border.
            TextButton(
                onClick = Host.click(onClick),
                modifier = if (dflt(defaults, 1)) Modifier else Host.mod(modifier),
                enabled = dflt(defaults, 2) || enabled,
                shape = if (dflt(defaults, 3)) ButtonDefaults.textShape else real<Shape>(shape),
                colors = if (dflt(defaults, 4)) ButtonDefaults.textButtonColors() else real<ButtonColors>(colors),
                contentPadding = if (dflt(defaults, 7)) ButtonDefaults.TextButtonContentPadding else real<PaddingValues>(contentPadding),
                content = Host.scoped<RowScope>(content)!!,
            )
        }
    }

    /** Button (same parameters as TextButton; the interaction source was always default). */
    @JvmStatic
    fun b(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
          contentPadding: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        Host.run(composer) {
            Button(
                onClick = Host.click(onClick),
                modifier = if (dflt(defaults, 1)) Modifier else Host.mod(modifier),
                enabled = dflt(defaults, 2) || enabled,
                shape = if (dflt(defaults, 3)) ButtonDefaults.shape else real<Shape>(shape),
                colors = if (dflt(defaults, 4)) ButtonDefaults.buttonColors() else real<ButtonColors>(colors),
                elevation = if (dflt(defaults, 5)) ButtonDefaults.buttonElevation() else real<ButtonElevation?>(elevation),
                border = if (dflt(defaults, 6)) null else real<BorderStroke?>(border),
                contentPadding = if (dflt(defaults, 7)) ButtonDefaults.ContentPadding else real<PaddingValues>(contentPadding),
                content = Host.scoped<RowScope>(content)!!,
            )
        }
    }

    /** FilledTonalButton; its default mask was constant, so null arguments are the defaults. */
    @JvmStatic
    fun f(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
          content: Any?, composer: Composer, changed: Int) {
        Host.run(composer) {
            // Content padding is not accepted, so this button always uses the library's default
            // padding.
            FilledTonalButton(
                onClick = Host.click(onClick),
                modifier = Host.mod(modifier),
                enabled = enabled,
                shape = real<Shape?>(shape) ?: ButtonDefaults.filledTonalShape,
                colors = real<ButtonColors?>(colors) ?: ButtonDefaults.filledTonalButtonColors(),
                elevation = real<ButtonElevation?>(elevation) ?: ButtonDefaults.filledTonalButtonElevation(),
                border = real<BorderStroke?>(border),
                content = Host.scoped<RowScope>(content)!!,
            )
        }
    }

    /** IconButton (original parameters: onClick, modifier, enabled, colors, interactionSource, shape, content; no shape in this version). */
    @JvmStatic
    fun i(onClick: Any?, modifier: Any?, enabled: Boolean, colors: Any?, shape: Any?, content: Any?,
          composer: Composer, changed: Int, defaults: Int) {
        Host.run(composer) {
            IconButton(
                onClick = Host.click(onClick),
                modifier = if (dflt(defaults, 1)) Modifier else Host.mod(modifier),
                enabled = dflt(defaults, 2) || enabled,
                colors = if (dflt(defaults, 3)) IconButtonDefaults.iconButtonColors() else real<IconButtonColors>(colors),
                content = Host.slot(content)!!,
            )
        }
    }

    /** FilledTonalIconButton; its default mask was constant (enabled, shape and colors were always default). */
    @JvmStatic
    fun g(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, content: Any?, composer: Composer, changed: Int) {
        Host.run(composer) {
            // The enabled argument is never forwarded, so the button is always enabled, which is
            // the library's default.
            FilledTonalIconButton(
                onClick = Host.click(onClick),
                modifier = Host.mod(modifier),
                shape = real<Shape?>(shape) ?: IconButtonDefaults.filledShape,
                colors = real<IconButtonColors?>(colors) ?: IconButtonDefaults.filledTonalIconButtonColors(),
                content = Host.slot(content)!!,
            )
        }
    }

    /** HorizontalDivider(modifier, thickness, color). */
    @JvmStatic
    fun h(modifier: Any?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        Host.run(composer) {
            HorizontalDivider(
                modifier = if (dflt(defaults, 0)) Modifier else Host.mod(modifier),
                thickness = if (dflt(defaults, 1)) DividerDefaults.Thickness else Host.dp(thickness),
                color = if (dflt(defaults, 2)) DividerDefaults.color else Host.color(color),
            )
        }
    }

    /** MaterialTheme.typography, as the Java code's view. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun w(composer: Composer): z9 = aa.a.view(composer.consume(aa.a.local)) as z9

    /** MaterialTheme.colorScheme, as the Java code's view. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun u(composer: Composer): x0_2 = y0_2.a.view(composer.consume(y0_2.a.local)) as x0_2

    /** CardDefaults.outlinedCardColors(containerColor). */
    @JvmStatic
    fun z(containerColor: Long, composer: Composer): CardColors =
        Host.value(composer) { CardDefaults.outlinedCardColors(containerColor = Host.color(containerColor)) }

    /** SnackbarHost(hostState, modifier, snackbar); its default mask was constant (a null snackbar is the default). */
    @JvmStatic
    fun p(hostState: Any?, modifier: Any?, snackbar: Any?, composer: Composer, changed: Int) {
        Host.run(composer) {
            @Suppress("UNCHECKED_CAST")
            val custom = Host.cast<(@Composable (SnackbarData) -> Unit)?>(snackbar)
            if (custom == null) {
                SnackbarHost(real<SnackbarHostState>(hostState), Host.mod(modifier))
            } else {
                SnackbarHost(real<SnackbarHostState>(hostState), Host.mod(modifier), custom)
            }
        }
    }

    /** TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs). */
    @JvmStatic
    fun o(selectedTabIndex: Int, modifier: Any?, containerColor: Long, contentColor: Long, indicator: Any?, divider: Any?,
          tabs: Any?, composer: Composer, changed: Int, defaults: Int) {
        Host.run(composer) {
            val container = if (dflt(defaults, 2)) TabRowDefaults.primaryContainerColor else Host.color(containerColor)
            @Suppress("UNCHECKED_CAST")
            TabRow(
                selectedTabIndex = selectedTabIndex,
                modifier = if (dflt(defaults, 1)) Modifier else Host.mod(modifier),
                containerColor = container,
                contentColor = if (dflt(defaults, 3)) TabRowDefaults.primaryContentColor else Host.color(contentColor),
                indicator = if (dflt(defaults, 4)) { positions ->
                    if (selectedTabIndex < positions.size) {
                        TabRowDefaults.SecondaryIndicator(Modifier.then(TabRowDefaults.run { Modifier.tabIndicatorOffset(positions[selectedTabIndex]) }))
                    }
                } else Host.cast<@Composable (List<androidx.compose.material3.TabPosition>) -> Unit>(indicator),
                divider = if (dflt(defaults, 5)) { { HorizontalDivider() } } else Host.slot(divider)!!,
                tabs = Host.slot(tabs)!!,
            )
        }
    }

    /** OutlinedCard(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content). */
    @JvmStatic
    fun n(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
          content: Any?, composer: Composer, changed: Int, defaults: Int) {
        Host.run(composer) {
            val on = dflt(defaults, 2) || enabled
            OutlinedCard(
                onClick = Host.click(onClick),
                modifier = if (dflt(defaults, 1)) Modifier else Host.mod(modifier),
                enabled = on,
                shape = if (dflt(defaults, 3)) CardDefaults.outlinedShape else real<Shape>(shape),
                colors = if (dflt(defaults, 4)) CardDefaults.outlinedCardColors() else real<CardColors>(colors),
                elevation = if (dflt(defaults, 5)) CardDefaults.outlinedCardElevation() else real<CardElevation>(elevation),
                border = if (dflt(defaults, 6)) CardDefaults.outlinedCardBorder(on) else real<BorderStroke>(border),
                content = Host.scoped<ColumnScope>(content)!!,
            )
        }
    }

    /** OutlinedCard(modifier, shape, colors, elevation, border, content). */
    @JvmStatic
    fun m(modifier: Any?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any?,
          composer: Composer, changed: Int, defaults: Int) {
        Host.run(composer) {
            OutlinedCard(
                modifier = if (dflt(defaults, 0)) Modifier else Host.mod(modifier),
                shape = if (dflt(defaults, 1)) CardDefaults.outlinedShape else real<Shape>(shape),
                colors = if (dflt(defaults, 2)) CardDefaults.outlinedCardColors() else real<CardColors>(colors),
                elevation = if (dflt(defaults, 3)) CardDefaults.outlinedCardElevation() else real<CardElevation>(elevation),
                border = if (dflt(defaults, 4)) CardDefaults.outlinedCardBorder() else real<BorderStroke>(border),
                content = Host.scoped<ColumnScope>(content)!!,
            )
        }
    }

    /**
     * The animation spec of a motion-scheme token (the standard scheme's springs: spatial ones with
     * damping 0.9, effects ones critically damped; fast, default and slow stiffness).
     */
    @JvmStatic
    fun A(token: Any?, composer: Composer): m.r0_2 {
        // The composer is never read, so a token always maps to these standard springs, whereas
        // the library resolves it against the current theme's motion scheme, which a theme may
        // replace.
        val name = (w0.Real.of(token) as? Enum<*>)?.name ?: token.toString()
        val spatial = name.endsWith("Spatial")
        val stiffness = when {
            name.startsWith("Fast") -> if (spatial) 1400f else 3800f
            name.startsWith("Slow") -> if (spatial) 300f else 800f
            else -> if (spatial) 700f else 1600f
        }
        return m.r0_2.of(spring<Float>(dampingRatio = if (spatial) 0.9f else 1f, stiffness = stiffness))
    }

    /**
     * AlertDialog (original parameters: onDismissRequest, confirmButton, modifier, dismissButton, icon,
     * title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor,
     * tonalElevation, properties); the icon was never passed.
     */
    @JvmStatic
    fun a(onDismissRequest: Any?, confirmButton: Any?, modifier: Any?, dismissButton: Any?, title: Any?, text: Any?,
          shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
          tonalElevation: Float, properties: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        Host.run(composer) {
            AlertDialog(
                onDismissRequest = Host.click(onDismissRequest),
                confirmButton = Host.slot(confirmButton)!!,
                modifier = if (dflt(defaults, 2)) Modifier else Host.mod(modifier),
                dismissButton = if (dflt(defaults, 3)) null else Host.slot(dismissButton),
                title = if (dflt(defaults, 5)) null else Host.slot(title),
                text = if (dflt(defaults, 6)) null else Host.slot(text),
                shape = if (dflt(defaults, 7)) AlertDialogDefaults.shape else real<Shape>(shape),
                containerColor = if (dflt(defaults, 8)) AlertDialogDefaults.containerColor else Host.color(containerColor),
                iconContentColor = if (dflt(defaults, 9)) AlertDialogDefaults.iconContentColor else Host.color(iconContentColor),
                titleContentColor = if (dflt(defaults, 10)) AlertDialogDefaults.titleContentColor else Host.color(titleContentColor),
                textContentColor = if (dflt(defaults, 11)) AlertDialogDefaults.textContentColor else Host.color(textContentColor),
                tonalElevation = if (dflt(defaults, 12)) AlertDialogDefaults.TonalElevation else Host.dp(tonalElevation),
                properties = if (dflt(defaults, 13)) DialogProperties() else real<DialogProperties>(properties),
            )
        }
    }

    /** The navigation bar item colors of a color scheme (NavigationBarItemDefaults' defaults). */
    @JvmStatic
    fun v(colorScheme: Any?): s4_2 = s4_2(Internal.navigationBarItemColors(real<ColorScheme>(colorScheme)))
}
