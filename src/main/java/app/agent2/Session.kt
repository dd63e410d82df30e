package app.agent2

/**
 * A bearer credential (a platform session token, an sk- key, an order string) is the redacted
 * text that holds it; the transport and the saved session call it Session.
 */
typealias Session = RedactedText

/** Two credentials are the same session when their texts are equal. */
val RedactedText.id: String
    get() = text

/** The text handed to the payment SDK, when this credential carries an order string. */
val RedactedText.orderInfo: String
    get() = text
