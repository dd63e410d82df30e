/*
 * Empty marker interface that declares no members to implement.
 */
package app.agent2;

public interface PointsMarker {}
