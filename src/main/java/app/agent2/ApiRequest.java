/*
 * Holds the parts of one API call as final fields, where bits of the last constructor argument
 * clear optional parts, and keeps all but the method out of toString.
 */
package app.agent2;

import app.support.ComposeRuntime;

public final class ApiRequest {

    public final String origin;
    public final String method;
    public final String path;
    public final RedactedText session;
    public final String contentType;
    public final AttachmentUpload attachmentUpload;
    public final boolean enabled;
    public final String body;
    public final Edition edition;

    public ApiRequest(String origin, String method, String path, RedactedText session, String contentType, AttachmentUpload attachmentUpload, String body, Edition edition, int i) {
        u6.j_2.f("origin", origin);
        u6.j_2.f("method", method);
        u6.j_2.f("path", path);
        // Bits 32, 128 and 256 of i null attachmentUpload, body and edition; bit 64 makes enabled
        // false, which is otherwise true. For i = 160 (32 + 128), attachmentUpload and body become
        // null, edition is kept and enabled stays true.
        attachmentUpload = (i & 32) != 0 ? null : attachmentUpload;
        boolean enabled = (i & 64) == 0;
        body = (i & 128) != 0 ? null : body;
        edition = (i & 256) != 0 ? null : edition;
        this.origin = origin;
        this.method = method;
        this.path = path;
        this.session = session;
        this.contentType = contentType;
        this.attachmentUpload = attachmentUpload;
        this.enabled = enabled;
        this.body = body;
        this.edition = edition;
    }

    public final String toString() {
        // Only method and a fixed suffix go to ComposeRuntime.B, so origin, path, session and body
        // never reach it.
        return ComposeRuntime.B(this.method, " API request (credentials and body redacted)");
    }
}
