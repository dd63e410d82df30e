package contextmenu;

/** Foundation's text context menu data node under a second name: builder adds its components to the menu. */
public abstract class TextContextMenuDataNode {
    public Object builder;
}
