package m8;

import org.commonmark.node.Code;

/** org.commonmark.node.inline Code (g is its literal) under its minified name. */
public class d_2 extends t_2 {
    public String g;

    public d_2(Code node) {
        super(node);
        // g is copied once, so a later setLiteral on the node and a write to g never reach each
        // other.
        this.g = node.getLiteral();
    }
}
