package filters;

/** Holds an optional item predicate. */
public class FilterHolder {
    public ItemFilter predicate;
}
