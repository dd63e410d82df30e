package y;

/** A nested prefetch scope of lazy layouts under its minified name: a is how many items to prefetch, a(index) schedules one. */
public abstract class f0_2 {
    public int a = -1;

    public abstract void a(int index);
}
