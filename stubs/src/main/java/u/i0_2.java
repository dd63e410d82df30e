package u;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

/** Compose's FlowRowScope under its minified name; of() shows a real flow-row scope under it. */
public interface i0_2 extends FlowRowScope, RowScope {
    static i0_2 of(FlowRowScope scope) {
        return scope instanceof i0_2 ? (i0_2) scope : new Wrapped(scope);
    }

    /** A flow-row scope that hands every call to a real one. */
    final class Wrapped implements i0_2, w0.Real {
        public final FlowRowScope real;

        public Wrapped(FlowRowScope real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public Modifier fillMaxRowHeight(Modifier modifier, float fraction) {
            return real.fillMaxRowHeight(modifier, fraction);
        }

        @Override
        public Modifier weight(Modifier modifier, float weight, boolean fill) {
            return real.weight(modifier, weight, fill);
        }

        @Override
        public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
            return real.align(modifier, alignment);
        }

        @Override
        public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine alignmentLine) {
            return real.alignBy(modifier, alignmentLine);
        }

        @Override
        public Modifier alignByBaseline(Modifier modifier) {
            return real.alignByBaseline(modifier);
        }

        @Override
        public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
            return real.alignBy(modifier, alignmentLineBlock);
        }

        @Override
        public boolean equals(Object other) {
            return real.equals(w0.Real.of(other));
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }
    }
}
