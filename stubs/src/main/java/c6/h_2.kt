package c6

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round
import androidx.compose.ui.util.lerp
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * A facade the minifier merged: Compose's float lerp (R) and Offset.round (U), a package's version
 * name (D), and the string sealing of the payment SDK's stored settings: c() is the key, j seals
 * and w opens (AES, hex text), so that what j stored, w reads back.
 */
object h_2 {
    /** lerp(start, stop, fraction) */
    @JvmStatic
    fun R(start: Float, stop: Float, fraction: Float): Float = lerp(start, stop, fraction)

    /** Offset.round(), on packed values. */
    @JvmStatic
    @JvmName("U")
    fun U(offset: Offset): IntOffset = offset.round()

    /** The version name of a package (the app's own when packageName is null), "" when it has none. */
    @JvmStatic
    fun D(context: android.content.Context, packageName: String?): String = try {
        context.packageManager.getPackageInfo(packageName ?: context.packageName, 0).versionName ?: ""
    } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
        ""
    }

    /** The key of the stored settings. */
    @JvmStatic
    fun c(): String = "apmobilesecuritysdk.settings"

    /** Seals value with key. */
    @JvmStatic
    fun j(key: String, value: String): String {
        val sealed = cipher(Cipher.ENCRYPT_MODE, key).doFinal(value.toByteArray(Charsets.UTF_8))
        return sealed.joinToString("") { "%02x".format(it) }
    }

    /** Opens text that j sealed with key. */
    @JvmStatic
    fun w(key: String, sealed: String): String {
        val bytes = ByteArray(sealed.length / 2) { sealed.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
        return String(cipher(Cipher.DECRYPT_MODE, key).doFinal(bytes), Charsets.UTF_8)
    }

    private fun cipher(mode: Int, key: String): Cipher {
        val secret = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8)).copyOf(16)
        return Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(mode, SecretKeySpec(secret, "AES")) }
    }
}
