/*
 * Keeps a fixed original s2.g_2 in a and a replaceable current one in b, both starting equal.
 */
package d0;

public final class t1_2 {
    public final s2.g_2 a;
    public s2.g_2 b;

    public t1_2(s2.g_2 original) {
        this.a = original;
        b = original;
    }
}
