/*
 * Adapts a no-argument t6.a_2 action to the one-argument e call. The fixed branch decides how the
 * argument is cast and what is returned.
 */
package app.agent2;

public final class ChatLambdaAdapter implements t6.c_2 {
    public final int branch;
    public final t6.a_2 action;

    public ChatLambdaAdapter(t6.a_2 function0, int i) {
        this.branch = i;
        this.action = function0;
    }

    @Override
    public final Object e(Object obj) {
        // Branches 0, 1, 4 and 5 run the action and return f6.n_2.a. Branches 2 and 3 return the
        // action's result cast to o1.b_2. Any other branch casts the argument to Float and returns
        // the action's result as a float.
        switch (this.branch) {
            case 0:
                ((Boolean) obj).booleanValue();
                this.action.a();
                return f6.n_2.a;
            case 1:
                u6.j_2.f("$this$KeyboardActions", (d0.h1_2) obj);
                this.action.a();
                return f6.n_2.a;
            case 2:
                return (o1.b_2) this.action.a();
            case 3:
                return (o1.b_2) this.action.a();
            case 4:
                this.action.a();
                return f6.n_2.a;
            case 5:
                o1.b_2 commandEvent = (o1.b_2) obj;
                this.action.a();
                return f6.n_2.a;
            default:
                ((Float) obj).floatValue();
                return ((Number) this.action.a()).floatValue();
        }
    }
}
