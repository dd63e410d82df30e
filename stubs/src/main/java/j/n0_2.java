package j;

/** PLACEHOLDER (owned by wp3): androidx.collection.ScatterSet under its minified name: a metadata, b elements. */
public class n0_2 {
    public long[] a;
    public Object[] b;
}
