package m8;

import org.commonmark.node.SoftLineBreak;

/** org.commonmark.node.SoftLineBreak under its minified name. */
public class w_2 extends t_2 {
    public w_2(SoftLineBreak node) {
        super(node);
    }
}
