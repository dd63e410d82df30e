/*
 * Validates an attachment while constructing it: filename and bytes go through u6.j_2.f, a null
 * mimeTypeOf result throws IOException, then the id and the size are checked in that order.
 */
package app.agent2;

import java.io.IOException;
import java.util.UUID;

public final class AttachmentUpload {
    public final String id;
    public final String filename;
    public final byte[] bytes;
    public final String mimeType;

    public AttachmentUpload(String id, String filename, byte[] bytes) throws IOException {
        u6.j_2.f("filename", filename);
        u6.j_2.f("bytes", bytes);
        this.id = id;
        this.filename = filename;
        this.bytes = bytes;
        String strMimeTypeOf = Attachments.mimeTypeOf(filename);
        if (strMimeTypeOf == null) {
            throw new IOException("仅支持PNG、JPEG、PDF、UTF-8文本和Office文档，文件名不能含路径或控制字符");
        }
        this.mimeType = strMimeTypeOf;
        // Only the lowercase canonical UUID form equals its own round trip, and a malformed id
        // makes UUID.fromString throw.
        if (!u6.j_2.b(UUID.fromString(id).toString(), id)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int length = bytes.length;
        // Accepts 1 to 10485760 bytes, which is exactly 10 MiB; 0 or 10485761 bytes throw.
        if (1 > length || length >= 10485761) {
            throw new IOException("附件须为1字节至10 MiB");
        }
    }

    @Override
    public final String toString() {
        return "Attachment upload (contents redacted)";
    }
}
