package p2;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** SemanticsActions under its minified name: the real action keys. */
public final class j_2 {
    /** SetProgress */
    public static final SemanticsPropertyKey h = SemanticsActions.INSTANCE.getSetProgress();
    /** Dismiss */
    public static final SemanticsPropertyKey u = SemanticsActions.INSTANCE.getDismiss();
    /** PageUp */
    public static final SemanticsPropertyKey x = SemanticsActions.INSTANCE.getPageUp();
    /** PageLeft */
    public static final SemanticsPropertyKey y = SemanticsActions.INSTANCE.getPageLeft();
    /** PageDown */
    public static final SemanticsPropertyKey z = SemanticsActions.INSTANCE.getPageDown();
    /** PageRight */
    public static final SemanticsPropertyKey A = SemanticsActions.INSTANCE.getPageRight();

    private j_2() {
    }
}
