/*
 * Aliases only: three names resolve to ApiClient, one to MobileState and one to ClosableRegistry;
 * none of them adds behaviour.
 */
package app.agent2

// Other names the Kotlin files give the controller, its state and the document registry.

typealias AccountSession = ApiClient

typealias AppActions = ApiClient

typealias AppController = ApiClient

typealias AgentSession = MobileState

typealias DocumentStore = ClosableRegistry
