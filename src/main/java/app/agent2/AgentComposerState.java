/*
 * Holds a composer's label, enabled flag and hint beside three w0.i1_2 holders, each built by
 * w0.b_2.u from an empty string. Three getters return the holders and the hint. toString returns a
 * fixed text, so printing an instance never shows any field.
 */
package app.agent2;

public final class AgentComposerState {
    public String label;
    public boolean enabled;
    public String hint;
    public final w0.i1_2 sendState = w0.b_2.u("");
    public final w0.i1_2 draftState = w0.b_2.u("");
    public final w0.i1_2 inputState = w0.b_2.u("");

    public final w0.i1_2 getInputState() {
        return this.inputState;
    }

    public final w0.i1_2 getSendState() {
        return this.sendState;
    }

    public final w0.i1_2 getDraftState() {
        return this.draftState;
    }

    public final String getHint() {
        return this.hint;
    }

    @Override
    public final String toString() {
        return "LocalAgentComposer(content redacted)";
    }
}
