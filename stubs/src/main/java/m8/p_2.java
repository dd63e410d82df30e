package m8;

import org.commonmark.node.Link;

/** org.commonmark.node.Link (g is its destination; a write to g stays in the wrapper until the visitor copies it back with setDestination) under its minified name. */
public class p_2 extends t_2 {
    public String g;

    public p_2(Link node) {
        super(node);
        this.g = node.getDestination();
    }
}
