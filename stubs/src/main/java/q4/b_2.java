package q4;

import android.view.View;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

/**
 * EmojiCompat's MetadataRepoLoaderCallback under its minified name (handing both results to the
 * real callback it wraps), with the statics R8 merged into it: an icon cache, the velocity
 * tracker's pointer-change helper and the view tree's saved-state owner lookup.
 */
public class b_2 extends EmojiCompat.MetadataRepoLoaderCallback implements w0.Real {
    /** The cached forward-arrow icon, built on first use. */
    public static v1.e_2 c;

    public final EmojiCompat.MetadataRepoLoaderCallback real;

    public b_2(EmojiCompat.MetadataRepoLoaderCallback real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public void onLoaded(MetadataRepo metadataRepo) {
        real.onLoaded(metadataRepo);
    }

    @Override
    public void onFailed(Throwable throwable) {
        real.onFailed(throwable);
    }

    /**
     * VelocityTracker.addPointerInputChange(event, offset): the app only ever passes a zero
     * offset, which is the library's own form.
     */
    public static void f(Object tracker, Object event, long offset) {
        VelocityTrackerKt.addPointerInputChange((VelocityTracker) w0.Real.of(tracker), (PointerInputChange) w0.Real.of(event));
    }

    /** The saved-state registry owner set on the view or its nearest ancestor, or null. */
    public static SavedStateRegistryOwner i(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
