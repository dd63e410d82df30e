package screen;

/** An object a dispose refreshes (refresh()); the code only calls it. */
public interface LayoutModifier {
    void refresh();
}
