/*
 * Adapter that draws UsageCharts.pointsTrend with the captured state, client, name, label, limit
 * and callback when it is called with a composer and an Integer.
 */
package app.agent2;

public final class ConversationTask implements t6.e_2 {
    public final int mode;
    public final MobileState state;
    public final ApiClient owner;
    public final String name;
    public final String label;
    public final int limit;
    public final t6.a_2 callback;

    public ConversationTask(MobileState state, ApiClient owner, String name, String label, int limit, t6.a_2 callback, int n2, int n3) {
        // Only n3 is kept, as mode. It selects a branch in d.
        this.mode = n3;
        this.state = state;
        this.owner = owner;
        this.name = name;
        this.label = label;
        this.limit = limit;
        this.callback = callback;
    }

    @Override
    public final Object d(Object object, Object object2) {
        // All three branches make the identical pointsTrend call, so only the captured values
        // decide what is drawn, whatever mode holds.
        switch (this.mode) {
            case 0: {
                w0.r_2 composer = (w0.r_2)object;
                ((Integer)object2).intValue();
                // The flag argument is always built from the constant 1, not from caller input.
                int n2 = w0.b_2.B(1);
                UsageCharts.pointsTrend(this.state, this.owner, this.name, this.label, this.limit, this.callback, composer, n2);
                break;
            }
            case 1: {
                w0.r_2 composer = (w0.r_2)object;
                ((Integer)object2).intValue();
                int n2 = w0.b_2.B(1);
                UsageCharts.pointsTrend(this.state, this.owner, this.name, this.label, this.limit, this.callback, composer, n2);
                break;
            }
            default: {
                w0.r_2 composer = (w0.r_2)object;
                ((Integer)object2).intValue();
                int n2 = w0.b_2.B(1);
                UsageCharts.pointsTrend(this.state, this.owner, this.name, this.label, this.limit, this.callback, composer, n2);
            }
        }
        return f6.n_2.a;
    }
}
