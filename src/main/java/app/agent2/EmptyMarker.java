/*
 * Declares an interface with no members, which types can implement as a marker.
 */
package app.agent2;

public interface EmptyMarker {
}
