/*
 * Holds the suspended state of RemoteSessionController.persistOperations between resumptions. o()
 * stores the value it is resumed with in result, marks step, and calls persistOperations again
 * with 0L and this object, returning whatever that call returns.
 */
package app.agent2;

import org.json.JSONException;

public final class PollContinuation extends l6.c_2 {
    public long savedLong;
    public Object result;
    public int step;
    public final RemoteSessionController controller;

    public PollContinuation(RemoteSessionController controller, l6.c_2 completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object o(Object result) throws JSONException {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function
        this.step |= Integer.MIN_VALUE;
        return this.controller.persistOperations(0L, this);
    }
}
