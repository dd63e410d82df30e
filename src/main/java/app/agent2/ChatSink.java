/*
 * Empty marker interface in app.agent2 that declares no methods.
 */
package app.agent2;

public interface ChatSink {}
