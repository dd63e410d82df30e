package snapping;

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider;

/**
 * Compose's SnapLayoutInfoProvider under a second name: getAdjustedDelta is
 * calculateApproachOffset(velocity, decayOffset), snapToAxis is calculateSnapOffset(velocity).
 */
public interface SpanProvider extends SnapLayoutInfoProvider {
    float getAdjustedDelta(float velocity, float decayOffset);

    float snapToAxis(float velocity);

    @Override
    default float calculateApproachOffset(float velocity, float decayOffset) {
        return getAdjustedDelta(velocity, decayOffset);
    }

    @Override
    default float calculateSnapOffset(float velocity) {
        return snapToAxis(velocity);
    }
}
