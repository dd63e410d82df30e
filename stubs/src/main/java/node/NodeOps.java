package node;

/** ComposeUiNode.Companion's constructor and setters under second names the code gives them. */
public final class NodeOps {
    private NodeOps() {
    }

    public static final NodeFactory constructor = (NodeFactory) h2.j_2.b;
    public static final NodeSetter setMeasurePolicy = (NodeSetter) h2.j_2.f;
    public static final NodeSetter setLocalMap = (NodeSetter) h2.j_2.e;
    public static final NodeSetter setCompositeKeyHash = (NodeSetter) h2.j_2.g;
    public static final NodeSetter setModifier = (NodeSetter) h2.j_2.d;
}
