package app.tasks;

/** Foundation's TextDragObserver (d0.w1_2) under a second name the code gives it. */
public interface SelectionManager extends d0.w1_2 {
}
