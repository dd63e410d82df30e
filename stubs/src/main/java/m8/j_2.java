package m8;

import org.commonmark.node.HardLineBreak;

/** org.commonmark.node.HardLineBreak under its minified name. */
public class j_2 extends t_2 {
    public j_2(HardLineBreak node) {
        super(node);
    }
}
