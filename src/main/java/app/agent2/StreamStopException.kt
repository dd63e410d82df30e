package app.agent2

/** Thrown by a stream's event handler once the reply is complete: reading the body stops there. */
class StreamStopException : RuntimeException("stream complete")
