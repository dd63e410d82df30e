package widgets;

import androidx.compose.ui.layout.VerticalAlignmentLine;

/** The center line of a slider track under a second name (a track that reports none is laid out from its ends). */
public final class LineKeys {
    public static final VerticalAlignmentLine CENTER = new VerticalAlignmentLine((a, b) -> Math.min(a, b));

    private LineKeys() {
    }
}
