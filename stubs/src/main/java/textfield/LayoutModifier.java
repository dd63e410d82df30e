package textfield;

/** The text field's selection manager (TextFieldSelectionManager) under a second name. */
public interface LayoutModifier {
}
