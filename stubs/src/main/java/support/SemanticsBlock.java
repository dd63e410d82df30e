package support;

/** Semantics blocks (SemanticsPropertyReceiver.() -> Unit) R8 merged into one class; kind picks the block. */
public final class SemanticsBlock implements t6.c_2 {
    public final int kind;

    public SemanticsBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object receiver) {
        switch (kind) {
            case 1:
                // Modifier.selectableGroup(): the tabs of the row are one selection group.
                Semantics.selectableGroup(receiver);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("no semantics block of kind " + kind);
        }
    }
}
