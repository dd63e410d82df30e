/*
 * Holds the arguments for a deferred composable call and replays them in d. The constructor used
 * sets variant, which decides whether the six stored objects are cast back for
 * StoreScreens.showOrderList or for s0.h6_2.b. The composer arrives as d's first argument, the
 * second argument is not read, and both branches return f6.n_2.a.
 */
package app.agent2;

public final class ConditionalContent implements t6.e_2 {
    public final int variant;
    public final int flags;
    public final Object first;
    public final Object second;
    public final Object third;
    public final f6.c_2 fourth;
    public final Object fifth;
    public final f6.c_2 sixth;

    public ConditionalContent(int flags, e1.e_2 first, e1.e_2 second, t6.e_2 third, t6.e_2 fourth, u.o1_2 fifth,
            e1.e_2 sixth, int changed) {
        // Variant 1: d passes flags unchanged to s0.h6_2.b and supplies w0.b_2.B(1) as its final
        // argument.
        this.variant = 1;
        this.flags = flags;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                // These casts must mirror the field order used by the second constructor;
                // reordering either side makes them throw ClassCastException.
                MobileState mobileState = (MobileState) first;
                ApiClient session = (ApiClient) second;
                String text = (String) third;
                t6.c_2 function1 = (t6.c_2) fourth;
                t6.c_2 function12 = (t6.c_2) fifth;
                t6.a_2 function0 = (t6.a_2) sixth;
                w0.r_2 composer = (w0.r_2) obj;
                // The flags are ORed with 1 first, so flags 6 becomes w0.b_2.B(7).
                StoreScreens.showOrderList(mobileState, session, text, function1, function12, function0, composer,
                        w0.b_2.B(flags | 1));
                break;
            }
            default: {
                e1.e_2 lambda = (e1.e_2) first;
                e1.e_2 lambda2 = (e1.e_2) second;
                t6.e_2 function2 = (t6.e_2) third;
                t6.e_2 function22 = (t6.e_2) fourth;
                u.o1_2 slot = (u.o1_2) fifth;
                e1.e_2 lambda3 = (e1.e_2) sixth;
                w0.r_2 composer2 = (w0.r_2) obj;
                int iB = w0.b_2.B(1);
                s0.h6_2.b(flags, lambda, lambda2, function2, function22, slot, lambda3, composer2, iB);
                break;
            }
        }
        return f6.n_2.a;
    }

    public ConditionalContent(MobileState mobileState, ApiClient session, String text, t6.c_2 function1,
            t6.c_2 function12, t6.a_2 function0, int flags) {
        this.variant = 0;
        this.first = mobileState;
        this.second = session;
        this.third = text;
        this.fourth = function1;
        this.fifth = function12;
        this.sixth = function0;
        this.flags = flags;
    }
}
