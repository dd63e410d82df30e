package strings;

/** A text helper of the payment SDK's log upload: empty checks and the upload's text form. */
public final class StringUtils {
    private StringUtils() {
    }

    /** True for null or empty text. */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** The upload form of the text: its UTF-8 bytes in Base64. */
    public static String encode(String text) {
        return java.util.Base64.getEncoder().encodeToString(text.getBytes(kotlin.text.Charsets.UTF_8));
    }
}
