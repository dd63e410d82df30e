package gestures;

/** PLACEHOLDER for the Orientation name of another package (dropped at merge). */
public enum Orientation {
    Vertical, Horizontal
}
