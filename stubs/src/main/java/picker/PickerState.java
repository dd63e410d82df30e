package picker;

/** the date picker's state under a second name (real() is the library object). */
public interface PickerState extends w0.Real {
}
