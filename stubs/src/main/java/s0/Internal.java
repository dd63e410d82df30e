package s0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarItemDefaults;

/** Library members the Kotlin stand-ins cannot name (internal to material3), reached from Java. */
final class Internal {
    private Internal() {
    }

    /** The gap around an outlined text field's label in its outline (dp). */
    static float outlinedTextFieldInnerPadding() {
        return libraryFloat(androidx.compose.material3.OutlinedTextFieldKt.class, "access$getOutlinedTextFieldInnerPadding$p");
    }

    /** The corner radius of a checkbox box (dp). */
    static float checkboxRadius() {
        return libraryFloat(androidx.compose.material3.CheckboxKt.class, "access$getRadiusSize$p");
    }

    /** A library dimension read through its synthetic accessor (javac cannot name synthetic members). */
    private static float libraryFloat(Class<?> owner, String accessor) {
        try {
            return (Float) owner.getMethod(accessor).invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(accessor, e);
        }
    }

    /** A color of the outlined text field tokens, resolved in a scheme. */
    static long outlinedToken(ColorScheme scheme, String token) {
        androidx.compose.material3.tokens.OutlinedTextFieldTokens t = androidx.compose.material3.tokens.OutlinedTextFieldTokens.INSTANCE;
        androidx.compose.material3.tokens.ColorSchemeKeyTokens key;
        switch (token) {
            case "FocusInput": key = t.getFocusInputColor(); break;
            case "Input": key = t.getInputColor(); break;
            case "DisabledInput": key = t.getDisabledInputColor(); break;
            case "ErrorInput": key = t.getErrorInputColor(); break;
            case "Caret": key = t.getCaretColor(); break;
            case "ErrorFocusCaret": key = t.getErrorFocusCaretColor(); break;
            case "FocusOutline": key = t.getFocusOutlineColor(); break;
            case "Outline": key = t.getOutlineColor(); break;
            case "DisabledOutline": key = t.getDisabledOutlineColor(); break;
            case "ErrorOutline": key = t.getErrorOutlineColor(); break;
            case "FocusLeadingIcon": key = t.getFocusLeadingIconColor(); break;
            case "LeadingIcon": key = t.getLeadingIconColor(); break;
            case "DisabledLeadingIcon": key = t.getDisabledLeadingIconColor(); break;
            case "ErrorLeadingIcon": key = t.getErrorLeadingIconColor(); break;
            case "FocusTrailingIcon": key = t.getFocusTrailingIconColor(); break;
            case "TrailingIcon": key = t.getTrailingIconColor(); break;
            case "DisabledTrailingIcon": key = t.getDisabledTrailingIconColor(); break;
            case "ErrorTrailingIcon": key = t.getErrorTrailingIconColor(); break;
            case "FocusLabel": key = t.getFocusLabelColor(); break;
            case "Label": key = t.getLabelColor(); break;
            case "DisabledLabel": key = t.getDisabledLabelColor(); break;
            case "ErrorLabel": key = t.getErrorLabelColor(); break;
            case "InputPlaceholder": key = t.getInputPlaceholderColor(); break;
            case "FocusSupporting": key = t.getFocusSupportingColor(); break;
            case "Supporting": key = t.getSupportingColor(); break;
            case "DisabledSupporting": key = t.getDisabledSupportingColor(); break;
            case "ErrorSupporting": key = t.getErrorSupportingColor(); break;
            case "InputPrefix": key = t.getInputPrefixColor(); break;
            case "InputSuffix": key = t.getInputSuffixColor(); break;
            default: throw new IllegalArgumentException(token);
        }
        return androidx.compose.material3.ColorSchemeKt.fromToken(scheme, key);
    }

    /** The disabled opacities of the outlined text field tokens: input, outline, leading, trailing, label, supporting. */
    static float[] outlinedDisabledOpacities() {
        return new float[] {
            androidx.compose.material3.tokens.OutlinedTextFieldTokens.DisabledInputOpacity,
            androidx.compose.material3.tokens.OutlinedTextFieldTokens.DisabledOutlineOpacity,
            androidx.compose.material3.tokens.OutlinedTextFieldTokens.DisabledLeadingIconOpacity,
            androidx.compose.material3.tokens.OutlinedTextFieldTokens.DisabledTrailingIconOpacity,
            androidx.compose.material3.tokens.OutlinedTextFieldTokens.DisabledLabelOpacity,
            androidx.compose.material3.tokens.OutlinedTextFieldTokens.DisabledSupportingOpacity,
        };
    }

    /** The padding around a date picker's display-mode toggle. */
    static androidx.compose.foundation.layout.PaddingValues datePickerModeTogglePadding() {
        return androidx.compose.material3.DatePickerKt.getDatePickerModeTogglePadding();
    }

    static NavigationBarItemColors navigationBarItemColors(ColorScheme scheme) {
        return NavigationBarItemDefaults.INSTANCE.getDefaultNavigationBarItemColors$material3_release(scheme);
    }
}
