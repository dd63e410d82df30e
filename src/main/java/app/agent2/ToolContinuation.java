package app.agent2;

import app.agent.SessionHelper;

/**
 * Continuation for SessionHelper.runTool: o stores the resumed value, sets the top bit of
 * labelBits and calls runTool again with null arguments and itself.
 */
public final class ToolContinuation extends l6.c_2 {
    public Object result;
    public int labelBits;
    public final SessionHelper owner;

    public ToolContinuation(SessionHelper sessionHelper, l6.c_2 continuation) {
        super(continuation);
        this.owner = sessionHelper;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        labelBits |= 0x80000000;
        return owner.runTool(null, null, this);
    }
}
