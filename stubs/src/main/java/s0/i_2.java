package s0;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;

/**
 * material3 AlertDialog's button row under its minified name: a is the buttons' spacing (dp, the
 * same both ways), b lays the buttons out in a flow row with it.
 */
public final class i_2 {
    public static final float a = spacing();

    private i_2() {
    }

    /** AlertDialogFlowRow(mainAxisSpacing, crossAxisSpacing, content). */
    public static void b(Object content, Composer composer, int changed) {
        try {
            // The library's name for it is mangled (its spacings are inline Dp values).
            Method row = AlertDialogKt.class.getMethod("AlertDialogFlowRow-ixp7dh8", float.class, float.class, Function2.class,
                    Composer.class, int.class);
            // An exception thrown inside the row comes out wrapped in an IllegalStateException,
            // where a direct call would throw it as is.
            row.invoke(null, a, a, content, composer, changed);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The dialog's button spacing, read through its synthetic accessor (javac cannot name synthetic members). */
    private static float spacing() {
        try {
            return (Float) AlertDialogKt.class.getMethod("access$getButtonsMainAxisSpacing$p").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
