package f2;

/** PLACEHOLDER (owned by another helper): LayoutCoordinates under its minified name. */
public class w_2 {
}
