package lookup;

/** A function from an index to a value, called as lookup(index). */
public interface IndexedLookup {
    Object lookup(Integer index);
}
