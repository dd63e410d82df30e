package node;

/** ComposeUiNode.Companion's constructor and setters under second names the code gives them. */
public final class ComposeNodeHolder {
    private ComposeNodeHolder() {
    }

    public static final ComposeNodeSetter constructor = (ComposeNodeSetter) h2.j_2.b;
    public static final ComposeNodeSetter nodeSetter = (ComposeNodeSetter) h2.j_2.b;
    public static final ComposerKey setMeasurePolicy = (ComposerKey) h2.j_2.f;
    public static final ComposerKey slotSetter = (ComposerKey) h2.j_2.f;
    public static final ComposerKey setCompositionLocals = (ComposerKey) h2.j_2.e;
    public static final ComposerKey localMapSetter = (ComposerKey) h2.j_2.e;
    public static final ComposerKey setKeyHash = (ComposerKey) h2.j_2.g;
    public static final ComposerKey composerKey = (ComposerKey) h2.j_2.g;
    public static final ComposerKey setModifier = (ComposerKey) h2.j_2.d;
    public static final ComposerKey modifierSetter = (ComposerKey) h2.j_2.d;
}
