package app.ui;

/**
 * Alignment.Horizontal (i1.h_2) under a second name the code gives it: the code keeps
 * Alignment.Start in it and hands it to columns, whose cross axis is horizontal.
 */
public interface VerticalAlignment extends i1.h_2 {
}
