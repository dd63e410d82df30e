package d0;

/**
 * Foundation's text context menu items under their minified name: a is the item's key (the item
 * itself), b its title's string resource and c its icon's theme attribute (0: no icon).
 */
public enum u1_2 {
    Cut(android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    Autofill(android.R.string.autofill, 0);

    public final Object a;
    public final int b;
    public final int c;

    u1_2(int title, int icon) {
        this.a = this;
        this.b = title;
        this.c = icon;
    }
}
