/*
 * Function object that passes one more than counter.g() to counter.h() and returns Unit; every
 * mode value, including 0, takes that same single branch.
 */
package app.agent2;

import f6.Unit;
import t6.Function0;

public final class CounterIncrementer implements Function0 {
    public final w0.e1_2 counter;
    public final int mode;

    public CounterIncrementer(w0.e1_2 counter, int mode) {
        this.mode = mode;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
            default:
                w0.e1_2 counter = this.counter;
                counter.h(counter.g() + 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
