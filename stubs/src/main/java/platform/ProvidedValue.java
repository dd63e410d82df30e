package platform;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

/** BringIntoViewSpec (the value scrolling reads from its composition local) under a second name. */
public interface ProvidedValue extends BringIntoViewSpec {
}
