package paint;

/** Outline.Generic under a second name the code gives it: path is its path. */
public final class GenericOutline extends Outline {
    public final Path path;

    public GenericOutline(androidx.compose.ui.graphics.Outline.Generic outline) {
        super(outline);
        this.path = new Path(outline.getPath());
    }
}
