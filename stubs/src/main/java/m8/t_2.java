package m8;

import org.commonmark.node.Node;

/** org.commonmark.node.Node under its minified name: wraps the real node; h() is unlink(). */
public class t_2 implements w0.Real {
    public final Node node;

    public t_2(Node node) {
        this.node = node;
    }

    @Override
    public Object real() {
        return node;
    }

    public void h() {
        node.unlink();
    }
}
