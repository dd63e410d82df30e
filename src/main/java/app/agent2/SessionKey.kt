package app.agent2

/** The id check of a recharge order. */
class SessionKey {
    fun isValid(value: String): Boolean = AttachmentUi.nullIfInvalidUuid(value) != null

    companion object {
        @JvmField val instance = SessionKey()
    }
}
