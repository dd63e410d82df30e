package b;

import android.os.Build;
import android.view.textclassifier.TextClassificationContext;

/**
 * The minifier's outlines of API 28 text-classification calls: D() checks that the platform
 * has them, i(packageName, widgetType) is new TextClassificationContext.Builder.
 */
public final class u_2 {
    private u_2() {
    }

    /** The text classification session API needs API 28. */
    public static void D() {
        if (Build.VERSION.SDK_INT < 28) {
            throw new UnsupportedOperationException("text classification sessions need API 28, not " + Build.VERSION.SDK_INT);
        }
    }

    /** new TextClassificationContext.Builder(packageName, widgetType) */
    public static TextClassificationContext.Builder i(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }
}
