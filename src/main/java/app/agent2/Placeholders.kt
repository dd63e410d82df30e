package app.agent2

// PLACEHOLDER (drop at merge): the shapes of other areas' names area C's files compile against.

/** Area A: the id check of a recharge order. */
class SessionKey {
    fun isValid(value: String): Boolean = AttachmentUi.nullIfInvalidUuid(value) != null

    companion object {
        @JvmField val instance = SessionKey()
    }
}
