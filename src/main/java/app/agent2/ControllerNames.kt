package app.agent2

// Other names the Kotlin files give the controller and the document registry.

typealias AccountSession = ApiClient

typealias AppActions = ApiClient

typealias DocumentStore = ClosableRegistry
