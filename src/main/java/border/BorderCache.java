/*
 * Holds the reusable drawing objects of one border, each of which starts out null.
 */
package border;

/** Foundation's BorderCache under a second name: the path, image, canvas and draw scope a border reuses. */
public final class BorderCache {
    public paint.Path borderPath;
    public paint.ImageBitmap image;
    public paint.AndroidCanvas canvas;
    public drawing.CanvasDrawScope drawScope;
}
