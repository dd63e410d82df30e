package m8;

import org.commonmark.node.HtmlBlock;

/** org.commonmark.node.HtmlBlock under its minified name. */
public class l_2 extends t_2 {
    public l_2(HtmlBlock node) {
        super(node);
    }
}
