package app.ui.node;

/** A ComposeUiNode property setter (h2.h_2) under a second name the code gives it. */
public interface ComposerKey extends h2.h_2 {
}
