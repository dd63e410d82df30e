package w;

/** A lazy layout's animated-scroll scope under its minified name: b is the scroll scope it scrolls with. */
public abstract class s_2 {
    public q.q1_2 b;
}
