package app.ui;

/** Alignment.Vertical (i1.i_2) under a second name the code gives it. */
public interface VerticalAlignment extends i1.i_2 {
}
