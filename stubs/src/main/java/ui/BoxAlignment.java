package ui;

/** A two-axis Alignment (i1.j_2) under a second name the code gives it. */
public interface BoxAlignment extends i1.j_2 {
}
