package purchase;

/** A source's registry of two values (primary, secondary) that a node update copies. */
public final class Registry {
    public Object primary;
    public Object secondary;
}
