/*
 * Adapter that, when called with a composer and an Integer, draws NumberFormatUtil.AuthContent
 * with the seven values captured at construction and returns Unit.
 */
package app.agent2;

public final class SyncAction implements t6.e_2 {
    public final AuthMode service;
    public final t6.c_2 mapper;
    public final MobileState state;
    public final ApiClient owner;
    public final t6.a_2 first;
    public final t6.a_2 second;
    public final t6.c_2 third;

    public SyncAction(AuthMode authKey, t6.c_2 function1, MobileState state, ApiClient owner, t6.a_2 function0, t6.a_2 first, t6.c_2 third, int n2) {
        this.service = authKey;
        this.mapper = function1;
        this.state = state;
        this.owner = owner;
        // function0 goes into first and the parameter named first goes into second. The fields
        // follow their position in the AuthContent call, not the parameter names.
        this.first = function0;
        this.second = first;
        this.third = third;
    }

    @Override
    public final Object d(Object object, Object object2) {
        w0.r_2 composer = (w0.r_2)object;
        ((Integer)object2).intValue();
        int n2 = w0.b_2.B(1);
        NumberFormatUtil.AuthContent(this.service, this.mapper, this.state, this.owner, this.first, this.second, this.third, composer, n2);
        return f6.n_2.a;
    }
}
