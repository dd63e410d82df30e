package collections;

/** kotlin.collections.AbstractCollection under another name. */
public abstract class AbstractCollection<E> extends kotlin.collections.AbstractCollection<E> {
}
