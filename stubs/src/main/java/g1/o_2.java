package g1;

/** PLACEHOLDER (owned by another helper): the snapshot globals as the code reads them: c the lock, h the apply observers. */
public final class o_2 {
    public static final Object c = new Object();
    public static java.util.List h = new java.util.ArrayList();
}
