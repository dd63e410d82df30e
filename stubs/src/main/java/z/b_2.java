package z;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.pager.PagerLayoutInfo;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.ListSaverKt;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Compose's default PagerState under its minified name: a real pager state whose page count
 * comes from the current supplier in H (the pager keeps it up to date on every composition).
 */
public final class b_2 extends ChargeKind {
    /** Saver: current page, offset fraction (within half a page) and page count. */
    public static final b2.x_2 I = new b2.x_2(ListSaverKt.listSaver(
            (scope, state) -> Arrays.asList(state.getCurrentPage(),
                    Math.max(-0.5F, Math.min(0.5F, state.getCurrentPageOffsetFraction())), state.getPageCount()),
            (List<?> saved) -> new b_2((Integer) saved.get(0), (Float) saved.get(1), () -> saved.get(2))));

    /** pageCountState */
    public final MutableState<Function0<?>> H;

    public b_2(int currentPage, float currentPageOffsetFraction, Function0<?> pageCount) {
        super(currentPage, currentPageOffsetFraction);
        this.H = SnapshotStateKt.mutableStateOf(pageCount, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public int getPageCount() {
        return ((Number) H.getValue().invoke()).intValue();
    }

    /** currentPage */
    public int k() {
        return getCurrentPage();
    }

    /** layoutInfo */
    public LayoutInfo l() {
        return new LayoutInfo(getLayoutInfo());
    }

    /** pageSize */
    public int n() {
        return getPageSize$foundation_release();
    }

    /** density */
    public e3.c_2 getQ_3() {
        return e3.c_2.of(getDensity$foundation_release());
    }

    /** The pager's layout info as the code reads it: b the page size, e the orientation. */
    public static final class LayoutInfo implements w0.Real {
        public final PagerLayoutInfo real;
        public final int b;
        public final gestures.Orientation e;

        public LayoutInfo(PagerLayoutInfo real) {
            this.real = real;
            this.b = real.getPageSize();
            this.e = gestures.Orientation.of(real.getOrientation());
        }

        @Override
        public Object real() {
            return real;
        }
    }
}
