package nodes;

/** CompositionLocalConsumerModifierNode.currentValueOf under a second name the code gives it. */
public final class EventHelper {
    private EventHelper() {
    }

    /** node.currentValueOf(local), as the code sees the value. */
    public static Object currentValueOf(Object owner, Object local) {
        return node.EventHelper.find(owner, local);
    }
}
