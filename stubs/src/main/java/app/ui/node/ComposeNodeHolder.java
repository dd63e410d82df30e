package app.ui.node;

/** ComposeUiNode.Companion's constructor and setters under second names the code gives them. */
public final class ComposeNodeHolder {
    private ComposeNodeHolder() {
    }

    public static final ComposeNodeSetter Constructor = (ComposeNodeSetter) h2.j_2.b;
    public static final ComposerKey SetMeasurePolicy = (ComposerKey) h2.j_2.f;
    public static final ComposerKey SetLocalMap = (ComposerKey) h2.j_2.e;
    public static final ComposerKey SetCompositeKeyHash = (ComposerKey) h2.j_2.g;
    public static final ComposerKey SetModifier = (ComposerKey) h2.j_2.d;
}
