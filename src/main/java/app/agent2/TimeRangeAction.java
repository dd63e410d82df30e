/*
 * A one-argument callback with three behaviours chosen by kind. Kind 0 writes a semantics
 * description built from the list size and a 1-based position. Kind 1 inserts the stored
 * collection into the given list at index. Any other kind reads the current snapshot, then calls
 * builder.a for consecutive positions starting at index.
 */
package app.agent2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import f6.Unit;
import t6.Function1;

public final class TimeRangeAction implements Function1 {
    public final int kind;
    public final Object payload;
    public final int index;

    /**
     * kind is passed in explicitly here; the second constructor always sets kind 1.
     */
    public TimeRangeAction(int index, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    public TimeRangeAction(int index, Collection timeRange) {
        this.kind = 1;
        this.index = index;
        this.payload = timeRange;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                ArrayList timeRanges = (ArrayList) this.payload;
                p2.k_2 $this$semantics = (p2.k_2) p1;
                u6.j_2.f("$this$semantics", $this$semantics);
                p2.v_2.b(
                    $this$semantics,
                    "选择趋势时间，共 " + timeRanges.size() + " 个时间段，当前第 " + (this.index + 1) + " 个"
                );
                return Unit.INSTANCE;
            }
            case 1: {
                Collection timeRange = (Collection) this.payload;
                // Returns the Boolean from addAll, not Unit. An index below 0 or above the list
                // size throws IndexOutOfBoundsException, as List.addAll(int, Collection)
                // specifies.
                return ((List) p1).addAll(this.index, timeRange);
            }
            default: {
                x.x_2 child = (x.x_2) this.payload;
                y.f0_2 builder = (y.f0_2) p1;
                w.a_2 indexedReceiver = child.a;
                g1.g_2 currentSnapshot = w5.b_2.n();
                // With no current snapshot, both the snapshot and readObserver are null when
                // passed to w5.b_2.s.
                kotlin.jvm.functions.Function1 readObserver = currentSnapshot == null ? null : currentSnapshot.e();
                w5.b_2.s(currentSnapshot, w5.b_2.o(currentSnapshot), readObserver);
                indexedReceiver.getClass();
                int size = builder.a;
                // A size of -1 is treated as 2: with index 4 that calls a(4) and a(5). A size of 0
                // makes no calls.
                if (size == -1) {
                    size = 2;
                }
                for (int i = 0; i < size; i++) {
                    int j = this.index + i;
                    builder.a(j);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
