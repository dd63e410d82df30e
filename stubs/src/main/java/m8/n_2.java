package m8;

import org.commonmark.node.Image;

/** org.commonmark.node.Image (g is its destination) under its minified name. */
public class n_2 extends t_2 {
    public String g;

    public n_2(Image node) {
        super(node);
        // g is copied once, so a later setDestination on the node and a write to g never reach
        // each other.
        this.g = node.getDestination();
    }
}
