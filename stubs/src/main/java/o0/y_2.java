package o0;

/** Foundation's SelectionAdjustment (how a drag extends a selection) under its minified name. */
public interface y_2 {
}
