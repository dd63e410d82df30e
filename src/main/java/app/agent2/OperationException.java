/*
 * Checked exception whose only state is the operation string given to its constructor.
 */
package app.agent2;

public final class OperationException extends Exception {
    public final String operation;

    public OperationException(String operation) {
        super();
        u6.j_2.f("operation", operation);
        this.operation = operation;
    }
}
