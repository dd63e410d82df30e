package app.ui;

/**
 * Alignment.Vertical (i1.i_2) under a second name the code gives it: the code keeps Alignment.Top
 * in it and hands it to rows, whose cross axis is vertical.
 */
public interface HorizontalAlignment extends i1.i_2 {
}
