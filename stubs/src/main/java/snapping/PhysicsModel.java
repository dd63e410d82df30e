package snapping;

/** Compose's SnapPosition under a second name: where in the layout an item of a size snaps. */
public interface PhysicsModel {
    int positionInLayout(int layoutSize, int itemSize, int beforeContentPadding, int afterContentPadding);
}
