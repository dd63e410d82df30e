package r;

import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt;

/** Compose foundation's snapping constants under their minified holder: a is MinFlingVelocityDp (a Dp). */
public final class j_2 {
    public static final float a = SnapFlingBehaviorKt.getMinFlingVelocityDp();

    private j_2() {
    }
}
