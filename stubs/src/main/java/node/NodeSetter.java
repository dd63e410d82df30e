package node;

/** A ComposeUiNode property setter (h2.h_2) under a second name the code gives it. */
public interface NodeSetter extends h2.h_2 {
}
