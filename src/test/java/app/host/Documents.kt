/*
 * Lets the app's document open and create flows run under Robolectric by exposing files on this
 * machine through a content provider whose document id is the absolute path. install registers the
 * provider with Robolectric and the package manager, and uri names a file. pick wires the
 * resolver's streams to a file and then answers the activity's waiting request with that file's
 * uri. The provider itself only answers name, size and type queries.
 */
package app.host

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URLConnection

/**
 * The system document picker as the start and the tests play it (a device part, supplied through
 * Robolectric): files of this machine are documents `content://app.host.documents/document/PATH`
 * of a documents provider, as a picker's are, and a pick answers the activity's pending open or
 * create request with one of them.
 */
class Documents : ContentProvider() {
    companion object {
        const val AUTHORITY = "app.host.documents"

        fun install() {
            // Creates the provider and attaches it under the authority, so the resolver can reach
            // it.
            Robolectric.setupContentProvider(Documents::class.java, AUTHORITY)
            // A documents provider, as DocumentsContract finds one: by its interface's intent.
            val provider = ResolveInfo().apply { providerInfo = ProviderInfo().apply { authority = AUTHORITY; name = Documents::class.java.name } }
            val manager = RuntimeEnvironment.getApplication().packageManager
            shadowOf(manager).addResolveInfoForIntent(Intent(DocumentsContract.PROVIDER_INTERFACE), provider)
        }

        /**
         * The absolute path is the document id, so file(uri) turns it back into the same File; a
         * relative File still yields its absolute path.
         */
        fun uri(file: File): Uri = DocumentsContract.buildDocumentUri(AUTHORITY, file.absolutePath)

        /**
         * Answers the request the app last started for a result (open or create a document) with
         * [file]; false when none waits. Its bytes are read and written through the resolver's
         * streams (a descriptor's stream can't be closed on this JVM).
         */
        fun pick(activity: Activity, file: File): Boolean {
            // Consumes the pending request, so a second pick without a new start returns false.
            val request = shadowOf(activity).nextStartedActivityForResult ?: return false
            // Acquiring a client only probes whether the provider is reachable, and the client is
            // closed at once; install runs when it is not reachable, as in a test that never
            // called install.
            if (activity.contentResolver.acquireContentProviderClient(AUTHORITY)?.also { it.close() } == null) install()
            shadowOf(activity.contentResolver).registerInputStreamSupplier(uri(file)) { file.inputStream() }
            // file.outputStream() truncates the file, so a create request replaces whatever the
            // file held before.
            shadowOf(activity.contentResolver).registerOutputStreamSupplier(uri(file)) { file.outputStream() }
            // The streams are registered before the result is delivered, because the app may read
            // or write the document as soon as it receives the uri.
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri(file)))
            return true
        }
    }

    /**
     * Reverses uri(): the document id is the path itself.
     */
    private fun file(uri: Uri) = File(DocumentsContract.getDocumentId(uri))

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(file(uri).name, file(uri).length())) }

    /**
     * Guessed from the file name alone; an extension the JDK does not know gives null.
     */
    override fun getType(uri: Uri): String? = URLConnection.guessContentTypeFromName(file(uri).name)

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException("documents are picked, not inserted")

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int = throw UnsupportedOperationException("documents are not deleted here")

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int = throw UnsupportedOperationException("documents are not updated here")
}
