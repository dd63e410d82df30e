package g0;

import java.util.List;

/** The text context menu's data (foundation's TextContextMenuData): a holds its components in order. */
public class TextContextMenuData {
    public final List<b_2> a;

    public TextContextMenuData(List<b_2> components) {
        this.a = components;
    }
}
