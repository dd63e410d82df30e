/*
 * Unchecked exception type declared without fields or constructors of its own.
 */
package app.agent2;

public final class ChatException extends RuntimeException {
}
