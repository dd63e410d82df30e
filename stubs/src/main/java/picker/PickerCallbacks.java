package picker;

/** the date picker's colors under a second name (real() is the library object). */
public interface PickerCallbacks extends w0.Real {
}
