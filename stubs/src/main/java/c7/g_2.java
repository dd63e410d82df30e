package c7;

/** PLACEHOLDER (owned by another helper): the shape this work package assumes. */
public class g_2 {
    public Object b;

    public g_2(String pattern) {
    }

    public g_2(boolean value) {
    }
}
