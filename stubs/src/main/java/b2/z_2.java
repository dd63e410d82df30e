package b2;

/**
 * The ripple's state layer under its minified name, whose state the code keeps itself: a bounded,
 * b the ripple-alpha source, c the animated alpha, d the interactions shown, e the current one.
 */
public class z_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
}
