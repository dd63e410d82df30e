package layout;

import java.util.ArrayList;
import java.util.List;

/**
 * androidx.compose.ui.layout.MeasurePolicy (f2.p0) under a second name the code gives it: a policy
 * the code writes implements measure(MeasureContext, measurables, constraints), and gets its scope
 * and measurables as layout.MeasureContext / layout.Measurable.
 */
public interface LayoutPolicy extends f2.p0 {
    MeasureResult measure(MeasureContext scope, List measurables, long constraints);

    @Override
    default Object d(f2.r0_2 scope, List<?> measurables, long constraints) {
        MeasureContext context = scope instanceof MeasureContext ? (MeasureContext) scope : new MeasureContext(scope.scope);
        List<Measurable> list = new ArrayList<>(measurables.size());
        for (Object measurable : measurables) {
            list.add(measurable instanceof Measurable ? (Measurable) measurable
                    : new Measurable((androidx.compose.ui.layout.Measurable) w0.Real.of(measurable)));
        }
        return measure(context, list, constraints).real();
    }
}
