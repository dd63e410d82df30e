package app.agent2;

import java.util.LinkedHashSet;

/**
 * A ticket reply outbox read back from its saved text: the messages still to send (items, a
 * snapshot list the screen observes) and the ids of the ones whose sending was already attempted.
 */
public final class OutboxState {
    public final LinkedHashSet attempted = new LinkedHashSet();
    public final g1.r_2 items = new g1.r_2();
}
