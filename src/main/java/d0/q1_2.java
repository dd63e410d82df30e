/*
 * Runs one of several screen coroutine bodies, picked by kind, by handing the stored arguments to
 * a fresh app.tasks.SessionCoroutine and running its d with the caller's scope and continuation.
 * Nothing is kept between runs, because each d builds a new body.
 */
package d0;

/**
 * Screen effects, merged by R8 into the same class as the app's SessionCoroutine and chosen by
 * kind (6 the requested auth mode, 8 the selected key group, 10 the ticket list, 11 the selected
 * ticket): each run is that coroutine's body for the kind.
 */
public final class q1_2 implements t6.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    /** first, second and third as SessionCoroutine's five-argument form takes them. */
    public q1_2(Object first, Object second, Object third, j6.c_2 continuation, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** The ticket list load for the session's account, with the filters. */
    public q1_2(app.agent2.MobileState state, app.agent2.ApiClient actions, java.util.Map filters, j6.c_2 continuation) {
        this(state, actions, filters, continuation, 10);
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        // Kind 10 needs the typed four-argument constructor, so its casts fail with
        // ClassCastException if the stored values have other types. Every other kind goes through
        // the untyped form with kind passed along.
        app.tasks.SessionCoroutine body = kind == 10
                ? new app.tasks.SessionCoroutine((app.agent2.MobileState) first, (app.agent2.ApiClient) second,
                        (java.util.Map) third, null)
                : new app.tasks.SessionCoroutine(first, second, third, null, kind);
        return body.d(scope, continuation);
    }
}
