package widgets;

import androidx.compose.material3.ColorScheme;

/** material3 LocalColorScheme under a second name (consumed as a widgets.AppConfig). */
public final class AppConfigKeys {
    public static final runtime.CompositionLocal APP_CONFIG = new runtime.CompositionLocal(
            androidx.compose.material3.ColorSchemeKt.getLocalColorScheme(), real -> new AppConfig((ColorScheme) real));

    private AppConfigKeys() {
    }
}
