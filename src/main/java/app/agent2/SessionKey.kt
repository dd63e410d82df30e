package app.agent2

/** The id check of a recharge order: the server's Alipay order id shape. */
class SessionKey {
    fun isValid(value: String): Boolean = InputPatterns.alipayOrderPattern.b(value)

    companion object {
        @JvmField val instance = SessionKey()
    }
}
