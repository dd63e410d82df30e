package util;

/** kotlin.io.FilesKt's readText of a file in a directory under another name. */
public final class FileHelper {
    private FileHelper() {
    }

    public static String readText(String directory, String name) {
        return kotlin.io.FilesKt.readText(new java.io.File(directory, name), kotlin.text.Charsets.UTF_8);
    }
}
