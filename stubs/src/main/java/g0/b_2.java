package g0;

/** PLACEHOLDER (owned by another helper). */
public abstract class b_2 {
}
