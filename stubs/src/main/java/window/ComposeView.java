package window;

import android.content.Context;
import android.view.WindowManager;

/**
 * A compose view shown in its own window (PopupLayout / DialogLayout) under a second name: an
 * i2.t1_2 with the window manager that holds it; dispose() and release() dispose its composition.
 */
public class ComposeView extends i2.t1_2 {
    public final WindowManager windowManager;

    public ComposeView(Context context) {
        super(context);
        this.windowManager = context.getSystemService(WindowManager.class);
    }

    public void dispose() {
        disposeComposition();
    }

    public void release() {
        disposeComposition();
    }
}
