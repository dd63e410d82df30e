/*
 * Content lambda that passes its enabled flag, click action, label and selected flag to
 * RemoteAgentKt.OptionRow, together with the composer it receives and w0.b_2.B(3079).
 */
package app.agent2;

public final class ChatInputBarContent implements t6.e_2 {
    public final boolean enabled;
    public final t6.a_2 onClick;
    public final String label;
    public final boolean selected;

    public ChatInputBarContent(boolean enabled, t6.a_2 onClick, String label, boolean selected, int i) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        RemoteAgentKt.OptionRow(this.enabled, this.onClick, this.label, this.selected, (w0.r_2) obj, w0.b_2.B(3079));
        return f6.n_2.a;
    }
}
