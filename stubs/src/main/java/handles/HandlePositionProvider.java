package handles;

/** A selection handle's position supplier: getPosition() is the packed position. */
public interface HandlePositionProvider {
    long getPosition();
}
