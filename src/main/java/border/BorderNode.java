/*
 * Describes a border by its width, brush and shape, with a cache for drawing objects. The shape
 * turns a packed size, a layout direction and a density into an outline.
 */
package border;

/** Foundation's BorderModifierNode under a second name: width (dp), brush, shape and its cache. */
public abstract class BorderNode {
    public float width;
    public paint.SolidColor brush;
    public Shape shape;
    public BorderCache cache;

    /** The border's shape: its outline for a size, layout direction and density. */
    public abstract static class Shape {
        public abstract paint.Outline createOutline(long size, Object layoutDirection, Object density);
    }
}
