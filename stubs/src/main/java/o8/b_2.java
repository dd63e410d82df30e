package o8;

import org.commonmark.ext.gfm.tables.TableBody;

/** org.commonmark.ext.gfm.tables.TableBody under its minified name. */
public class b_2 extends m8.t_2 {
    public b_2(TableBody node) {
        super(node);
    }
}
