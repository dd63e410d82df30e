/*
 * Attachment metadata checked on construction: the id must be a UUID in the exact form
 * UUID.toString gives, the MIME type derived from content must match checksum, and size must be 1
 * to 10,485,760; toString hides every field.
 */
package app.agent2;

import java.util.UUID;

public final class TicketAttachment {
    public final String checksum;
    public final String content;
    public final String id;
    public final int size;

    public TicketAttachment(int i, String str, String str2, String str3) {
        this.id = str;
        this.content = str2;
        this.checksum = str3;
        this.size = i;
        if (!u6.j_2.b(UUID.fromString(str).toString(), str)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!u6.j_2.b(Attachments.mimeTypeOf(str2), str3) || 1 > i || i >= 10485761) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final String toString() {
        return "Ticket attachment (metadata redacted)";
    }
}
