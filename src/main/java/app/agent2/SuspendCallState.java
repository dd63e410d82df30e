/*
 * Carries resume state for ApiClient.matchesPendingRecharge: o stores the delivered result, sets
 * the top bit of state and calls that method again with this object.
 */
package app.agent2;

public final class SuspendCallState extends l6.c_2 {
	public long cursor;
	public Object result;
	public int state;
	public final app.agent2.ApiClient owner;

	public SuspendCallState(app.agent2.ApiClient owner, l6.c_2 completion) { super(completion); this.owner = owner; }

	@Override
	public final Object o(Object result) {
		this.result = result;
		// For example, state 1 becomes 0x80000001, and the lower bits are kept.
		this.state = this.state | 0x80000000;
		return owner.matchesPendingRecharge(null, this);
	}
}
