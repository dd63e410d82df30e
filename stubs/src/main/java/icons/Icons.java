package icons;

import androidx.compose.material.icons.Icons.Filled;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons-core's icon getters under a second name: get() is Icons.Filled.Check. */
public final class Icons {
    private Icons() {
    }

    public static ImageVector get() {
        return CheckKt.getCheck(Filled.INSTANCE);
    }
}
