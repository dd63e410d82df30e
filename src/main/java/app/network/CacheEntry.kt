/*
 * Encrypts and stores the saved login, and hands loading and deleting to SessionFileTask on the IO
 * dispatcher. saveSession first checks the origin, then builds the JSON plaintext and seals it
 * with AES-GCM under the keystore key from keyOf. It frames the result and replaces the file
 * through AtomicFile. keyOf creates the key on its first call and returns the stored keystore
 * entry after that. All three session calls suspend and move the file and keystore work off the
 * caller's thread.
 */
package app.network

import android.app.Application
import android.security.keystore.KeyGenParameterSpec
import android.util.AtomicFile
import app.agent2.SavedSession
import app.agent2.SessionFileTask
import app.agent2.AgentHistoryScreen.buildApiUrl
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The saved login: one file in the no-backup directory (written through AtomicFile, so a `.bak`
 * may stand for it) holding int 1, the origin (UTF), a 12-byte GCM nonce, the ciphertext's length
 * (16..65536) and the ciphertext, AES-GCM under a key kept in the Android keystore with the
 * origin as associated data. The plaintext is JSON: token, accountId and the pending records
 * (pendingStoreOrder, pendingStoreRedemption, pendingRemote, pendingRecharge). SessionFileTask
 * reads and deletes it; this class writes it.
 */
class CacheEntry(application: Application) {
    /**
     * noBackupFilesDir is excluded from Android auto backup, so the sealed file is not restored
     * onto a device whose keystore lacks its key.
     */
    @JvmField val file: File = File(application.noBackupFilesDir, "saved-session.v1")

    /**
     * Writing through this AtomicFile replaces the file as a whole, so a write that breaks off
     * leaves the previous copy in place.
     */
    @JvmField val atomicFile: AtomicFile = AtomicFile(file)

    /** The saved login, or null when there is none; a damaged file is an IOException. */
    suspend fun loadSession(): SavedSession? {
        // SessionFileTask's third argument selects the job: 1 loads here and 0 deletes below. The
        // cast lets withContext run the task as a suspend block.
        @Suppress("UNCHECKED_CAST")
        val task = SessionFileTask(this, null, 1) as suspend CoroutineScope.() -> SavedSession?
        return withContext(Dispatchers.IO, task)
    }

    /** Removes the saved login; an IOException when a copy of it is left. */
    suspend fun deleteSession() {
        @Suppress("UNCHECKED_CAST")
        val task = SessionFileTask(this, null, 0) as suspend CoroutineScope.() -> Any?
        withContext(Dispatchers.IO, task)
    }

    /** Replaces the saved login; the origin must be an allowed API origin. */
    suspend fun saveSession(session: SavedSession) = withContext(Dispatchers.IO) {
        // The URL is discarded. The call is made so that an origin buildApiUrl refuses throws
        // before anything is encrypted or written, leaving any existing file untouched.
        buildApiUrl(session.origin, "/me")
        // The optional records are put only when non-null, so an absent one leaves its key out of
        // the JSON rather than storing a null.
        val plain = JSONObject().put("token", session.token.text).put("accountId", session.accountId)
        session.profile?.let { plain.put("pendingStoreOrder", it) }
        session.preferences?.let { plain.put("pendingStoreRedemption", it) }
        session.cookies?.let { plain.put("pendingRemote", it) }
        session.extras?.let { plain.put("pendingRecharge", it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // The keystore picks the nonce; it is read back and stored in front of the ciphertext.
        cipher.init(Cipher.ENCRYPT_MODE, keyOf(this@CacheEntry))
        // The origin is stored in clear in the file but is authenticated by GCM, so a file whose
        // origin was changed fails the tag check on decryption.
        cipher.updateAAD(session.origin.toByteArray(Charsets.UTF_8))
        val sealed = cipher.doFinal(plain.toString().toByteArray(Charsets.UTF_8))
        val nonce = cipher.iv
        // GCM appends a 16-byte tag, so 16 is the sealed size of an empty plaintext; for example,
        // 200 bytes of JSON seal to 216. JSON longer than 65520 bytes makes the save fail instead
        // of writing a length outside the allowed range.
        if (nonce.size != 12 || sealed.size !in 16..65536) throw IOException("Cannot save session")
        val bytes = ByteArrayOutputStream()
        // Closing the DataOutputStream through use flushes it, so bytes is complete before
        // toByteArray below.
        DataOutputStream(bytes).use { out ->
            out.writeInt(1)
            // writeUTF stores a two-byte length followed by modified UTF-8. It throws
            // UTFDataFormatException, an IOException, for an origin longer than 65535 encoded
            // bytes.
            out.writeUTF(session.origin)
            out.write(nonce)
            out.writeInt(sealed.size)
            out.write(sealed)
        }
        // The whole frame is built in memory first, so the file gets a single write. On any
        // failure, failWrite discards the new copy, the previous saved login stays, and the error
        // is rethrown.
        val stream = atomicFile.startWrite()
        try {
            stream.write(bytes.toByteArray())
            atomicFile.finishWrite(stream)
        } catch (e: Exception) {
            atomicFile.failWrite(stream)
            throw e
        }
    }

    companion object {
        /**
         * Changing the alias makes keyOf generate a new key, and existing session files can then
         * no longer be decrypted.
         */
        private const val KEY_ALIAS = "com.alrevik.maas.mobile.session.v1"

        /** The session file's AES-256 key, made in the Android keystore on first use. */
        @JvmStatic
        fun keyOf(entry: CacheEntry): SecretKey = synchronized(CacheEntry::class.java) {
            // The class lock stops two concurrent first calls from each generating a key under the
            // same alias, where the second would replace the first. load(null) is required before
            // an AndroidKeyStore instance can be queried.
            val store = KeyStore.getInstance("AndroidKeyStore")
            store.load(null)
            (store.getKey(KEY_ALIAS, null) as? SecretKey)?.let { return it }
            // A missing entry, or one that is not a SecretKey, falls through to generation.
            val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            // Purpose 3 is encrypt plus decrypt; the keystore chooses every nonce.
            generator.init(
                KeyGenParameterSpec.Builder(KEY_ALIAS, 3)
                    .setKeySize(256).setBlockModes("GCM").setEncryptionPaddings("NoPadding")
                    .setRandomizedEncryptionRequired(true).build()
            )
            // generateKey stores the key under the alias and returns it, so later calls take the
            // lookup branch.
            generator.generateKey()
        }
    }
}
