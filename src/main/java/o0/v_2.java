/*
 * Two widget kinds; r_2 starts with TextView.
 */
package o0;

/** The kind of widget a text classifier session is for: edit text or text view. */
public enum v_2 {
    EditText,
    TextView
}
