package paint;

import androidx.compose.ui.graphics.AndroidPath_androidKt;

/** Path() under a second name the code gives it. */
public final class PathFactory {
    private PathFactory() {
    }

    /** Path() */
    public static Path create() {
        return new Path(AndroidPath_androidKt.Path());
    }
}
