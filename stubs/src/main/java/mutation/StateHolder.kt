package mutation

/** A state object handed to a mutation block under another name (a type only). */
interface StateHolder
