/*
 * Tracks the ids of the documents read into a DocumentStore for one outgoing message, so that
 * release closes exactly those. upload needs both a store and a client. Every successful read adds
 * its key to the list.
 */
package app.agent2

import android.net.Uri
import org.json.JSONObject

/**
 * The documents picked for the next message of the chat: each is read into the document store,
 * where the local agent's read_document tool finds it by id. release() closes them all.
 */
class AttachmentUploader {
    private val ids = mutableListOf<String>()

    /**
     * Reads the picked document into store; the result is the attachment as the composer lists it
     * ({id, name}).
     */
    suspend fun upload(uri: Uri, store: DocumentStore?, actions: ApiClient?): List<JSONObject> {
        val registry = store ?: throw IllegalStateException("本机文档存储不可用")
        // actions is only checked for null here; no request is made with it.
        actions ?: throw IllegalStateException("请先登录")
        val document = registry.loadFromUri(uri)
        // The id is recorded only after loadFromUri returns, so a failed read leaves nothing to
        // close.
        ids += document.key
        return listOf(JSONObject().put("id", document.key).put("name", document.name))
    }

    /** Closes every document this uploader read. */
    fun release(store: DocumentStore?) {
        if (store != null) ids.forEach { store.closeEntry(it) }
        // The list is cleared in every case, so a second release does not close the same documents
        // again.
        ids.clear()
    }
}
