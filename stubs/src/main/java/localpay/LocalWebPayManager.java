/** The Alipay stand-in: the payment SDK's local copies of its web page files (none are fetched here). */
package localpay;

import java.util.Map;

/** fileMap maps a page URL (without query) to a file under baseDir; it is enabled when it has entries. */
public final class LocalWebPayManager {
    public final Map fileMap;
    public final String baseDir;

    public LocalWebPayManager(Map fileMap, String baseDir) {
        this.fileMap = fileMap;
        this.baseDir = baseDir;
    }

    public boolean isEnabled() {
        return !fileMap.isEmpty();
    }
}
