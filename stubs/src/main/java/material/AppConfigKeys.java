package material;

import androidx.compose.material3.ColorScheme;

/** material3 LocalColorScheme under a second name (consumed as a material.AppConfig). */
public final class AppConfigKeys {
    public static final runtime.CompositionLocal colors = new runtime.CompositionLocal(
            androidx.compose.material3.ColorSchemeKt.getLocalColorScheme(), real -> new AppConfig((ColorScheme) real));

    private AppConfigKeys() {
    }
}
