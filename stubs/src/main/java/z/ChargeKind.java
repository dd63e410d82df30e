package z;

import androidx.compose.foundation.pager.PagerState;

/** Compose's PagerState under a second name: every pager state the code holds (z.b_2) is one. */
public abstract class ChargeKind extends PagerState {
    protected ChargeKind(int currentPage, float currentPageOffsetFraction) {
        super(currentPage, currentPageOffsetFraction);
    }
}
