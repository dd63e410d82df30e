/** material3 DatePicker and the parts of it the app's code reaches, under their minified name. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import s0.Host.real

object s2_2 {
    /** The padding around the display-mode toggle. */
    @JvmField
    val d: PaddingValues = Internal.datePickerModeTogglePadding()

    /**
     * DatePicker(state, modifier, dateFormatter, colors, title, headline, showModeToggle,
     * focusRequester); its default mask was constant: modifier, formatter, colors and focus
     * requester were default, title, headline and showModeToggle passed (this version has no focus requester).
     */
    @JvmStatic
    fun b(state: Any?, modifier: Any?, dateFormatter: Any?, colors: Any?, title: Any?, headline: Any?, showModeToggle: Boolean,
          focusRequester: Any?, composer: Composer, changed: Int) {
        Host.run(composer) {
            DatePicker(
                state = (state as t2_2).state,
                modifier = Host.mod(modifier),
                dateFormatter = real<DatePickerFormatter?>(dateFormatter) ?: DatePickerDefaults.dateFormatter(),
                title = Host.slot(title),
                headline = Host.slot(headline),
                showModeToggle = showModeToggle,
                colors = real<DatePickerColors?>(colors) ?: DatePickerDefaults.colors(),
            )
        }
    }

    /** The display-mode toggle: switches between the calendar (mode 0) and text input (mode 1). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(modifier: Any?, displayMode: Int, onDisplayModeChange: Any?, colors: Any?, composer: Composer, changed: Int) {
        Host.run(composer) {
            val change = Host.cast<(Any?) -> Unit>(onDisplayModeChange)
            // Neither icon gets a content description and the colors argument is ignored, whereas
            // the library's toggle labels its icon for accessibility.
            if (displayMode == 0) {
                IconButton(onClick = { change(DisplayMode.Input) }, modifier = Host.mod(modifier)) {
                    Icon(imageVector = Icons.Filled.Edit, contentDescription = null)
                }
            } else {
                IconButton(onClick = { change(DisplayMode.Picker) }, modifier = Host.mod(modifier)) {
                    Icon(imageVector = Icons.Filled.DateRange, contentDescription = null)
                }
            }
        }
    }

    /** A year of the year picker: its text in a round surface, filled when selected, outlined when current. */
    @JvmStatic
    fun m(text: String, modifier: Any?, selected: Boolean, currentYear: Boolean, onClick: Any?, description: String?, colors: Any?,
          composer: Composer, changed: Int) {
        Host.run(composer) {
            val c = real<DatePickerColors?>(colors) ?: DatePickerDefaults.colors()
            // No border is drawn, so an unselected current year differs only in content color,
            // whereas the library outlines it with the colors' today-date border color.
            Surface(
                onClick = Host.click(onClick),
                modifier = Host.mod(modifier).semantics { if (description != null) contentDescription = description },
                shape = CircleShape,
                color = if (selected) c.selectedYearContainerColor else Color.Transparent,
                contentColor = when {
                    selected -> c.selectedYearContentColor
                    currentYear -> c.currentYearContentColor
                    else -> c.yearContentColor
                },
            ) { Text(text) }
        }
    }

    /** The year picker's menu button: its content and an arrow that turns while expanded. */
    @JvmStatic
    fun o(changed: Int, content: Any?, modifier: Any?, onClick: Any?, composer: Composer, expanded: Boolean) {
        Host.run(composer) {
            TextButton(onClick = Host.click(onClick), modifier = Host.mod(modifier)) {
                Host.slot(content)!!()
                Icon(Icons.Filled.ArrowDropDown, contentDescription = null, modifier = Modifier.rotate(if (expanded) 180f else 0f))
            }
        }
    }

    /** A month navigation button: the icon, described by the label (original parameters: onClick, icon, label, modifier, enabled). */
    @JvmStatic
    fun h(onClick: Any?, icon: Any?, label: String?, modifier: Any?, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) {
        Host.run(composer) {
            IconButton(
                onClick = Host.click(onClick),
                modifier = if (Host.dflt(defaults, 3)) Modifier else Host.mod(modifier),
                enabled = Host.dflt(defaults, 4) || enabled,
            ) { Icon(real<ImageVector>(icon), contentDescription = label) }
        }
    }
}
