package picker;

/** the date picker's formatter under a second name (real() is the library object). */
public interface PickerOptions extends w0.Real {
}
