package app.network

/** The transport's name for a bearer credential: the redacted token text. */
typealias Session = app.agent2.RedactedText
