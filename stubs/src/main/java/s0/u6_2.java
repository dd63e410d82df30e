package s0;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.material3.internal.DraggableAnchors;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.DensityKt;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * material3 SheetState under its minified name: a wrapper of a real SheetState. a is
 * skipPartiallyExpanded, d views its anchored-draggable state, c/e/f hold the motion specs the
 * sheet sets (this version's sheet animates with its own specs).
 */
public final class u6_2 implements w0.Real {
    public final SheetState real;
    public final boolean a;
    public final Draggable d;
    public m.r0_2 c;
    public m.r0_2 e;
    public m.r0_2 f;

    /**
     * SheetState(skipPartiallyExpanded, positionalThreshold, velocityThreshold, initialValue,
     * confirmValueChange): this version derives both thresholds from a density, which is read
     * back from the positional threshold (56 dp in pixels).
     */
    public u6_2(boolean skipPartiallyExpanded, Object positionalThreshold, Object velocityThreshold, v6_2 initialValue,
            Object confirmValueChange) {
        this(new SheetState(skipPartiallyExpanded,
                DensityKt.Density(((Float) ((Function0) positionalThreshold).invoke()) / 56f, 1f),
                (SheetValue) initialValue.real(),
                value -> (Boolean) ((Function1) confirmValueChange).invoke(v6_2.of(value)),
                false));
    }

    public u6_2(SheetState real) {
        this.real = real;
        this.a = real.getSkipPartiallyExpanded$material3_release();
        this.d = new Draggable(real.getAnchoredDraggableState$material3_release());
    }

    @Override
    public Object real() {
        return real;
    }

    /** The sheet's anchored-draggable state: d confirms a value change, g and h are its current and target values. */
    public static final class Draggable {
        public final AnchoredDraggableState real;
        public final t6.c_2 d;
        public final State g;
        public final State h;

        Draggable(AnchoredDraggableState real) {
            this.real = real;
            this.d = value -> real.getConfirmValueChange$material3_release().invoke(((w0.Real) value).real());
            this.g = SnapshotStateKt.derivedStateOf(() -> v6_2.of(real.getCurrentValue()));
            this.h = SnapshotStateKt.derivedStateOf(() -> v6_2.of(real.getTargetValue()));
        }

        /** The anchors, as positions by sheet value. */
        public t0.k0_2 d() {
            DraggableAnchors anchors = real.getAnchors();
            Map<v6_2, Float> positions = new LinkedHashMap<>();
            for (v6_2 value : v6_2.values()) {
                if (anchors.hasAnchorFor(value.real())) {
                    positions.put(value, anchors.positionOf(value.real()));
                }
            }
            return new t0.k0_2(positions);
        }
    }
}
