package b2;

/** PLACEHOLDER for the ripple state layer of another package (dropped at merge). */
public class z_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
}
