package m8;

import org.commonmark.node.HtmlInline;

/** org.commonmark.node.HtmlInline under its minified name. */
public class m_2 extends t_2 {
    public m_2(HtmlInline node) {
        super(node);
    }
}
