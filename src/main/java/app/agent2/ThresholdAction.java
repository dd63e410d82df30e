/*
 * Runs when a list reaches its load threshold. It either shows more of the items already loaded,
 * by raising a shared page counter, or calls the load-page callback currently held in state. A
 * Boolean state works as a latch: invoke does nothing while it is true.
 */
package app.agent2;

import java.util.List;

import f6.Unit;
import t6.Function0;
import w0.MutableIntState;
import w0.MutableState;

public final class ThresholdAction implements Function0 {
    public final List $items;
    public final MutableIntState $pageCounter;
    public final MutableState<Boolean> $reachedEnd$delegate;
    public final MutableState<Function0<Unit>> $requestLoadPage$delegate;
    public final Integer $step;
    public final int $threshold;

    public ThresholdAction(int i, List list, Integer num, MutableState<Boolean> mutableState, MutableIntState counter, MutableState<Function0<Unit>> mutableState2) {
        this.$threshold = i;
        this.$items = list;
        this.$step = num;
        this.$reachedEnd$delegate = mutableState;
        this.$pageCounter = counter;
        this.$requestLoadPage$delegate = mutableState2;
    }

    @Override
    public final Object invoke() {
        MutableState<Boolean> mutableState = this.$reachedEnd$delegate;
        // The flag is set before acting, so repeated triggers are ignored until other code resets
        // it.
        if (!mutableState.getValue().booleanValue()) {
            mutableState.setValue(true);
            // With threshold 20 and 35 items, the counter grows by the step. With threshold 35 and
            // 35 items, the next page is requested instead.
            if (this.$threshold < this.$items.size()) {
                // Show more of the already loaded items; default step is 10
                MutableIntState counter = this.$pageCounter;
                int i = counter.getIntValue();
                Integer num = this.$step;
                counter.setIntValue(i + (num != null ? num.intValue() : 10));
            } else {
                Function0<Unit> value = this.$requestLoadPage$delegate.getValue();
                // If no callback is stored, nothing loads but the flag stays set.
                if (value != null) {
                    value.invoke();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
