package filters;

/** A predicate on items, called as test(item). */
public interface ItemFilter {
    Object test(Object item);
}
