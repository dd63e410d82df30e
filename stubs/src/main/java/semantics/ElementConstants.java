package semantics;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** SemanticsProperties keys under second names. */
public final class ElementConstants {
    /** TraversalIndex */
    public static final FloatSetter FLOAT_SETTER = new FloatSetter(SemanticsProperties.INSTANCE.getTraversalIndex());
    /** StateDescription */
    public static final SemanticsPropertyKey LABEL_KEY = SemanticsProperties.INSTANCE.getStateDescription();

    private ElementConstants() {
    }
}
