package supply;

/** A function of no arguments, called as get(). */
public interface ValueProvider {
    Object get();
}
