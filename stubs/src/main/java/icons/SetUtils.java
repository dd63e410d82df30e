package icons;

import androidx.compose.material.icons.Icons.Filled;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons-core's icon getters under a second name: close() is Icons.Filled.Close. */
public final class SetUtils {
    private SetUtils() {
    }

    public static ImageVector close() {
        return CloseKt.getClose(Filled.INSTANCE);
    }
}
