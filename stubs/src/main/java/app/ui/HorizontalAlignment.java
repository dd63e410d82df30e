package app.ui;

/** Alignment.Horizontal (i1.h_2) under a second name the code gives it. */
public interface HorizontalAlignment extends i1.h_2 {
}
