/*
 * Two zero-argument actions chosen by kind. Kind 1 asks ApiClient for a ticket resource by id;
 * kind 0 computes a value from either an id or the session's pending email.
 */
package app.agent2;

import f6.Unit;
import t6.Function0;

public final class TicketRefreshAction implements Function0 {
	// Selects which of the two merged bodies this instance runs.
	public final int kind;
	public final boolean force;
	public final Object viewModel;
	public final String ticketId;

	public TicketRefreshAction(boolean ticket, ApiClient client, String str) {
		this.kind = 1;
		this.force = ticket;
		this.viewModel = client;
		this.ticketId = str;
	}
	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
			{
				MobileState session = (MobileState) viewModel;
				boolean ticket = force;
				String str = ticketId;
				// Without force, pendingEmail replaces the id unless c7.i_2.a0 returns true for
				// it.
				if (!ticket) {
					String str2 = session.pendingEmail;
					if (!c7.i_2.a0(str2)) {
						str = str2;
					}
				}
				return w0.b_2.u(str);
			}
			default:
			{
				ApiClient client = (ApiClient) viewModel;
				boolean ticket2 = force;
				String str3 = ticketId;
				// force picks both the key and the third argument. For example, id 42 with force
				// gives ticket:42 and 6, and without force gives ticketMessages:42 and 2.
				ApiClient.fetchResource$default(client, ticket2 ? "ticket:" + str3 : "ticketMessages:" + str3, null, ticket2 ? 6 : 2);
				return Unit.INSTANCE;
			}
		}
	}

	public TicketRefreshAction(boolean ticket, String str, MobileState session) {
		this.kind = 0;
		this.force = ticket;
		this.ticketId = str;
		this.viewModel = session;
	}
}
