/*
 * A no-argument callback that passes a fixed route name to onNavigate according to kind and
 * returns Unit. An unknown kind throws IllegalArgumentException when invoked.
 */
package app.agent2;

/**
 * Navigation actions merged by the minifier; kind 2 opens the points route once a payment is
 * recovered (the recharge credited), kind 3 the API keys route.
 */
public final class RouteAction implements t6.Function0 {
    public final t6.c_2 onNavigate;
    public final int kind;

    public RouteAction(t6.c_2 onNavigate, int kind) {
        this.onNavigate = onNavigate;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 2:
                this.onNavigate.e("points");
                return f6.n_2.a;
            case 3:
                this.onNavigate.e("keys");
                return f6.n_2.a;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
