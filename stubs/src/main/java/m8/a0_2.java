package m8;

import org.commonmark.node.Text;

/** org.commonmark.node.Text (g is its literal) under its minified name. */
public class a0_2 extends t_2 {
    public String g;

    public a0_2(Text node) {
        super(node);
        // g is copied once, so a later setLiteral on the node and a write to g never reach each
        // other.
        this.g = node.getLiteral();
    }
}
