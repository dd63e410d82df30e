package app.agent2;

/** An event of a model stream that identifies the request (its request id). */
public interface Identifier {
}
