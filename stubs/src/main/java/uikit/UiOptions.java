package uikit;

/** a card's colors under a second name (real() is the library object). */
public interface UiOptions extends w0.Real {
}
