/*
 * Predicate object that takes a String and returns Boolean true exactly when its length is above
 * zero; NOT_EMPTY is a shared ready-made instance.
 */
package app.agent2;

public final class NotEmptyPredicate extends u6.h_2 implements t6.c_2 {
    public static final NotEmptyPredicate NOT_EMPTY = new NotEmptyPredicate(1, c7.i_2.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

    public NotEmptyPredicate(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object e(Object obj) {
        String str2 = (String) obj;
        u6.j_2.f("p0", str2);
        return Boolean.valueOf(str2.length() > 0);
    }
}
