package layout;

import androidx.compose.ui.layout.AlignmentLine;

/** androidx.compose.ui.layout.Placeable (f2.c1_2) under a second name the code gives it. */
public class Placeable extends f2.c1_2 {
    public final int width;
    public final int height;

    public Placeable(androidx.compose.ui.layout.Placeable placeable) {
        super(placeable);
        this.width = a;
        this.height = b_4;
    }

    /** get(alignmentLine): the line's position, or AlignmentLine.Unspecified */
    public int get(AlignmentLine alignmentLine) {
        return placeable.get(alignmentLine);
    }
}
