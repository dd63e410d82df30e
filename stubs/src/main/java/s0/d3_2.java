package s0;

import java.util.ArrayList;

/**
 * The queue of a material3 tooltip host under its minified name: a is the tooltip showing, b the
 * waiting ones, c the scope recomposed when the queue changes.
 */
public final class d3_2 {
    public Object a;
    public final ArrayList b = new ArrayList();
    public w0.t1_2 c;
}
