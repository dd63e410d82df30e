package purchase;

/** The owner of a registry (null when it has none) that a node update reads. */
public final class ProductSource {
    public Registry registry;
}
