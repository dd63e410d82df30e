package snapping;

import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt;

/** Snapping's velocity threshold under a second name: DEFAULT is the minimum fling velocity, in dp. */
public final class Threshold {
    public static final float DEFAULT = SnapFlingBehaviorKt.getMinFlingVelocityDp();

    private Threshold() {
    }
}
