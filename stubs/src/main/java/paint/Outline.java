package paint;

import androidx.compose.ui.graphics.CanvasKt;

/**
 * androidx.compose.ui.graphics.Outline under a second name the code gives it (of() gives the kind
 * the code tells apart), with ImageBitmap() and Canvas(image) R8 merged into it.
 */
public abstract class Outline implements w0.Real {
    public final androidx.compose.ui.graphics.Outline outline;

    protected Outline(androidx.compose.ui.graphics.Outline outline) {
        this.outline = outline;
    }

    @Override
    public Object real() {
        return outline;
    }

    /** A real outline as the code sees it. */
    public static Outline of(androidx.compose.ui.graphics.Outline outline) {
        if (outline instanceof androidx.compose.ui.graphics.Outline.Generic) {
            return new GenericOutline((androidx.compose.ui.graphics.Outline.Generic) outline);
        }
        if (outline instanceof androidx.compose.ui.graphics.Outline.Rounded) {
            return new RoundedOutline((androidx.compose.ui.graphics.Outline.Rounded) outline);
        }
        return new RectangleOutline((androidx.compose.ui.graphics.Outline.Rectangle) outline);
    }

    /** ImageBitmap(width, height, config) */
    public static ImageBitmap createImage(int width, int height, int config) {
        return new ImageBitmap(p1.Graphics.imageBitmap(width, height, config));
    }

    /** Canvas(image) */
    public static AndroidCanvas createCanvas(ImageBitmap image) {
        return new AndroidCanvas(CanvasKt.Canvas(image.image));
    }
}
