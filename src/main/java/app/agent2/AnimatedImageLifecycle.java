/*
 * Callback whose branch is picked by kind. For kind 0 it takes an ImageView and starts or stops
 * the view's AnimatedImageDrawable by comparing the lifecycle value held in state with RESUMED.
 * Any other kind reads state as a Number and passes its float value to the p1.g0_2 argument's a
 * method. Every branch returns f6.n_2.a.
 */
package app.agent2;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class AnimatedImageLifecycle implements t6.c_2 {
    /**
     * Chooses the branch in e: 0 is the image case, and every other value takes the float case.
     */
    public final int kind;
    public final w0.q2_2 state;

    public AnimatedImageLifecycle(w0.q2_2 state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.kind) {
            case 0:
                ImageView imageView = (ImageView) obj;
                u6.j_2.f("it", imageView);
                Drawable drawable = imageView.getDrawable();
                // A drawable of any other type, or no drawable at all, yields null, so the view is
                // left as it is.
                AnimatedImageDrawable animatedImageDrawable = drawable instanceof AnimatedImageDrawable ? (AnimatedImageDrawable) drawable : null;
                if (animatedImageDrawable != null) {
                    // Animate only while the lifecycle is at least resumed
                    if (((androidx.lifecycle.o_2) this.state.getValue()).compareTo(androidx.lifecycle.o_2.RESUMED) >= 0) {
                        animatedImageDrawable.start();
                    } else {
                        animatedImageDrawable.stop();
                    }
                }
                return f6.n_2.a;
            case 1:
                ((p1.g0_2) obj).a(((Number) this.state.getValue()).floatValue());
                break;
            default:
                ((p1.g0_2) obj).a(((Number) this.state.getValue()).floatValue());
                break;
        }
        return f6.n_2.a;
    }
}
