package collections;

/** kotlin.collections.AbstractMap under another name. */
public abstract class AbstractMap<K, V> extends kotlin.collections.AbstractMap<K, V> {
}
