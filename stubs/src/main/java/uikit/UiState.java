package uikit;

/** a card's shape under a second name (real() is the library object). */
public interface UiState extends w0.Real {
}
