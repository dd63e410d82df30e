package layout;

import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

/** AlignmentLineKt's baselines under second names the code gives them. */
public final class AlignmentKeys {
    private AlignmentKeys() {
    }

    /** FirstBaseline */
    public static final HorizontalAlignmentLine firstLine = AlignmentLineKt.getFirstBaseline();
    /** LastBaseline */
    public static final HorizontalAlignmentLine lastLine = AlignmentLineKt.getLastBaseline();
}
