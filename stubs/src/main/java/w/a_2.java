package w;

/** A lazy layout's state as the nested-prefetch callback receives it (a real scrollable state). */
public interface a_2 extends androidx.compose.foundation.gestures.ScrollableState {
}
