package k0;

/** A text context menu data source of foundation under its minified name: C(coordinates) positions the menu (the library supplies instances). */
public interface e_2 {
    long C(Object coordinates);

    /** The menu's current data (its components in order). */
    g0.TextContextMenuData data();
}
