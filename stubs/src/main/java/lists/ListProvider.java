package lists;

/** A source of items by key, read as getItems(key). */
public interface ListProvider {
    java.util.List getItems(Integer key);
}
