package w;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import java.util.ArrayList;
import java.util.List;

/**
 * Compose's LazyListState under its minified name: it holds the real state; e is its scroll
 * position, i its scrollable state and h() its layout info, each as the code reads them.
 */
public final class v_2 implements w0.Real {
    public final LazyListState real;
    /** scrollPosition */
    public final Position e;
    /** scrollableState */
    public final Scrolling i;

    public v_2(LazyListState real) {
        this.real = real;
        this.e = new Position(real);
        this.i = new Scrolling(real);
    }

    @Override
    public Object real() {
        return real;
    }

    /** canScrollForward */
    public boolean c() {
        return real.getCanScrollForward();
    }

    /** layoutInfo */
    public LayoutInfo h() {
        return new LayoutInfo(real);
    }

    @Override
    public boolean equals(Object other) {
        return real.equals(w0.Real.of(other));
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    /** The list's scroll position; b is the first visible item's index. */
    public static final class Position {
        public final Index b;

        Position(LazyListState state) {
            this.b = new Index(state);
        }
    }

    /** The first visible item's index, read as an int state: g() is its value. */
    public static final class Index {
        private final LazyListState state;

        Index(LazyListState state) {
            this.state = state;
        }

        public int g() {
            return state.getFirstVisibleItemIndex();
        }
    }

    /** The list's scrollable state: b() is whether a scroll is in progress. */
    public static final class Scrolling {
        private final LazyListState state;

        Scrolling(LazyListState state) {
            this.state = state;
        }

        public boolean b() {
            return state.isScrollInProgress();
        }
    }

    /** The list's layout info at the time of the call: k holds the visible items. */
    public static final class LayoutInfo implements w0.Real {
        public final androidx.compose.foundation.lazy.LazyListLayoutInfo real;
        /** visibleItemsInfo */
        public final List<p_2> k;

        LayoutInfo(LazyListState state) {
            this.real = state.getLayoutInfo();
            List<LazyListItemInfo> items = real.getVisibleItemsInfo();
            this.k = new ArrayList<>(items.size());
            for (LazyListItemInfo item : items) {
                k.add(new p_2(item));
            }
        }

        @Override
        public Object real() {
            return real;
        }
    }
}
