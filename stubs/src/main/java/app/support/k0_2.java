package app.support;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * A lambda class of androidx.activity under its minified name; kind picks the lambda. Kind 0 is
 * SystemBarStyle's detectDarkMode: whether the resources are in night mode.
 */
public final class k0_2 implements t6.c_2 {
    public final int kind;

    public k0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object p1) {
        switch (kind) {
            case 0:
                Resources resources = (Resources) p1;
                return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                        == Configuration.UI_MODE_NIGHT_YES;
            default:
                throw new IllegalStateException("no lambda of kind " + kind);
        }
    }
}
