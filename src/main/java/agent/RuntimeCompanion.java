package agent;

import app.agent2.NativeRuntimeCompanion;

/**
 * NativeAgentRuntime's companion object. It holds nothing: setNonBlocking and the other natives
 * are static on the runtime itself.
 */
public final class RuntimeCompanion extends NativeRuntimeCompanion {
}
