package app.state;

/**
 * The type under which the agent's chat run (AttachmentReader.runDefault) is handed the object
 * that controls its state; nothing is called on it under this name.
 */
public interface StateController {
}
