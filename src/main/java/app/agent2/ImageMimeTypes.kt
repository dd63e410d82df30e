/*
 * Recognises an image type from its leading bytes, checking the signatures in a fixed order and
 * returning the first match. The length check inside startsWith lets short or empty arrays fall
 * through to null instead of throwing.
 */
package app.agent2

/** The image types the agents accept, told from the bytes themselves. */
object ImageMimeTypes {
    /** PNG, JPEG, WebP or GIF by its signature; null for anything else. */
    @JvmStatic
    fun detectMimeType(bytes: ByteArray): String? = when {
        bytes.startsWith(0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A) -> "image/png"
        bytes.startsWith(0xFF, 0xD8, 0xFF) -> "image/jpeg"
        // WebP needs twelve bytes: the four-byte container signature, then the letters WEBP at
        // offsets 8 to 11.
        bytes.size >= 12 && bytes.startsWith(0x52, 0x49, 0x46, 0x46) &&
            bytes[8] == 'W'.code.toByte() && bytes[9] == 'E'.code.toByte() &&
            bytes[10] == 'B'.code.toByte() && bytes[11] == 'P'.code.toByte() -> "image/webp"
        bytes.startsWith(0x47, 0x49, 0x46, 0x38) -> "image/gif"
        else -> null
    }

    private fun ByteArray.startsWith(vararg signature: Int): Boolean =
        size >= signature.size && signature.indices.all { this[it] == signature[it].toByte() }
}
