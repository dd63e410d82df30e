/*
 * A single-method interface, so a lambda can implement it.
 */
package selection;

/** Takes a text field's new value when the selection changes it. */
public interface SelectionHandler {
    void accept(text.TextValue value);
}
