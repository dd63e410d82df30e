/** The Alipay stand-in: the payment SDK's holder of its local page files. */
package localpay;

import java.util.concurrent.ConcurrentHashMap;

public final class PayResources {
    private PayResources() {
    }

    public static final LocalWebPayManager manager = new LocalWebPayManager(new ConcurrentHashMap(), "");
}
