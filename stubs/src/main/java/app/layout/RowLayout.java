package app.layout;

/** androidx.compose.ui.layout.MeasurePolicy (f2.p0) under a second name the code gives it. */
public interface RowLayout extends f2.p0 {
}
