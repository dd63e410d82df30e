package m8;

/** PLACEHOLDER (wp2): a commonmark node. */
public class p_2 extends org.commonmark.node.Node {
    @Override
    public void accept(org.commonmark.node.Visitor visitor) {
    }
}
