package markers;

/** kotlin.jvm.internal.markers.KMappedMarker under another name: marks a read-only collection or iterator. */
public interface ReadOnlyMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
