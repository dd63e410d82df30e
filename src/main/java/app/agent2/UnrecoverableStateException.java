/*
 * An unchecked exception type that adds no fields, constructors or methods.
 */
package app.agent2;

public final class UnrecoverableStateException extends RuntimeException {
}
