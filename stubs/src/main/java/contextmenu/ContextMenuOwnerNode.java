package contextmenu;

/** Foundation's context menu owner node under a second name: callback(state, context) opens the menu. */
public abstract class ContextMenuOwnerNode {
    public kotlin.jvm.functions.Function2 callback;
}
