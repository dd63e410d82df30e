/*
 * Static helpers for attachments: mimeTypeOf maps a file name to a MIME type through the
 * MIME_TYPES table, and readAttachmentBytes loads a stream into memory under a 10 MiB cap. They
 * share no mutable state, and MIME_TYPES is only read here.
 */
package app.agent2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Map;

public abstract class Attachments {
    /**
     * Each pair lists a lowercase extension with its MIME type; mimeTypeOf casts this object to
     * Map, so only these eight extensions resolve and any other key gives null.
     */
    public static final Object MIME_TYPES = g6.t_2.G(new f6.g_2("png", "image/png"), new f6.g_2("jpg", "image/jpeg"), new f6.g_2("jpeg", "image/jpeg"), new f6.g_2("pdf", "application/pdf"), new f6.g_2("txt", "text/plain"), new f6.g_2("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"), new f6.g_2("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"), new f6.g_2("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"));

    // Returns the MIME type for an allowed extension, or null for blank, overlong or path-like names.
    public static final String mimeTypeOf(String str) {
        u6.j_2.f("filename", str);
        if (c7.i_2.a0(str) || str.length() > 200) {
            return null;
        }
        // Any control character or either slash rejects the name, so "a/b.png" returns null before
        // the lookup.
        for (int i = 0; i < str.length(); i++) {
            char cCharAt = str.charAt(i);
            if (Character.isISOControl(cCharAt) || cCharAt == '/' || cCharAt == '\\') {
                return null;
            }
        }
        // Locale.ROOT keeps case folding independent of the device locale, so an upper-case
        // extension still matches the lowercase keys.
        String lowerCase = c7.i_2.k0(str, '.', "").toLowerCase(Locale.ROOT);
        u6.j_2.e("toLowerCase(...)", lowerCase);
        return (String) ((Map) MIME_TYPES).get(lowerCase);
    }

    // Reads the whole stream, rejecting empty input and anything above 10 MiB.
    public static final byte[] readAttachmentBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (true) {
            int count = inputStream.read(buffer);
            if (count < 0) {
                break;
            }
            if (count != 0) {
                // The check runs before writing, so exactly 10485760 bytes (10 × 1024 × 1024) are
                // accepted; with 10485000 already held, a full 8192-byte read gives 10493192 and
                // throws.
                if (byteArrayOutputStream.size() + count > 10485760) {
                    throw new IOException("附件不能超过10 MiB");
                }
                byteArrayOutputStream.write(buffer, 0, count);
            } else {
                int single = inputStream.read();
                if (single < 0) {
                    break;
                }
                if (byteArrayOutputStream.size() == 10485760) {
                    throw new IOException("附件不能超过10 MiB");
                }
                byteArrayOutputStream.write(single);
            }
        }
        if (byteArrayOutputStream.size() == 0) {
            throw new IOException("附件不能为空");
        }
        // The stream is left open here; the caller keeps ownership of it.
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        u6.j_2.e("toByteArray(...)", byteArray);
        return byteArray;
    }
}
