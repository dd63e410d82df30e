package uikit;

/** a card's elevation under a second name (real() is the library object). */
public interface UiCallbacks extends w0.Real {
}
