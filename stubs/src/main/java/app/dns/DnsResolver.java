package app.dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import okhttp3.Dns;

/**
 * okhttp3.Dns under another
 * name, wrapping the real one; resolve(host) is lookup(host).
 */
public final class DnsResolver implements w0.Real {
    public final Dns dns;

    public DnsResolver(Dns dns) {
        this.dns = dns;
    }

    @Override
    public Object real() {
        return dns;
    }

    public List<InetAddress> resolve(String host) throws UnknownHostException {
        return dns.lookup(host);
    }
}
