package app.ui.node;

/** The ComposeUiNode constructor (h2.i_2) under a second name the code gives it. */
public interface ComposeNodeSetter extends h2.i_2 {
}
