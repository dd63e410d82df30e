package g0;

import java.util.List;

/** TextContextMenuData under its minified name. */
public final class c_2 extends TextContextMenuData {
    public c_2(List<b_2> components) {
        super(components);
    }
}
