/*
 * Resumption object for SyncManager.runPipeline: o stores the delivered result, marks the call as
 * a resumption and re-enters runPipeline with itself. task, callback, message and attempt are
 * fields kept on this object between entries.
 */
package app.agent2;

import org.json.JSONException;

public final class RePipelineContinuation extends l6.c_2 {
    public Object task;
    public t6.a_2 callback;
    public String message;
    public int attempt;
    public Object resumeResult;
    public int resumeLabel;
    public final SyncManager viewModel;

    public RePipelineContinuation(SyncManager viewModel, l6.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object o(Object obj) throws JSONException {
        this.resumeResult = obj;
        // Marks the call as a resumption of the suspended function.
        this.resumeLabel |= Integer.MIN_VALUE;
        return SyncManager.runPipeline(this.viewModel, null, null, null, null, null, this);
    }
}
