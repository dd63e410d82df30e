package i0;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;

/**
 * Foundation's text context menu lambdas, merged by R8 and chosen by kind: 0, 1 and 2 give an
 * entry's label (a menu item, a text classification, one of its actions); 6 places movable
 * content where it is called.
 */
public final class n_2 implements t6.a_2, t6.e_2 {
    public final int a;
    public final Object b;

    public n_2(int kind, Object payload) {
        this.a = kind;
        this.b = payload;
    }

    /** The entry's label. */
    @Override
    public Object a() {
        switch (a) {
            case 0:
                return ((g0.d_2) b).b;
            case 1:
                return String.valueOf(((TextClassification) b).getLabel());
            default:
                return String.valueOf(((RemoteAction) b).getTitle());
        }
    }

    /** (composer, changed): the label as a composable reads it, or the movable content placed. */
    @Override
    public Object d(Object composer, Object changed) {
        if (a == 6) {
            ((Composer) composer).insertMovableContent((MovableContent) w0.Real.of(b), kotlin.Unit.INSTANCE);
            return kotlin.Unit.INSTANCE;
        }
        return a();
    }
}
