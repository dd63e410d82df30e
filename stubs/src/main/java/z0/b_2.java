package z0;

/** The runtime's PersistentSet under its minified name (c1.b_2 is one). */
public interface b_2 extends w0.Real {
}
