package lazy;

/** The scroll state of a picker's list, as the picker's coroutine receives it. */
public interface Pager extends androidx.compose.foundation.gestures.ScrollableState {
}
