package n7;

import java.util.List;
import javax.net.ssl.SSLPeerUnverifiedException;
import okhttp3.CertificatePinner;
import okhttp3.internal.tls.CertificateChainCleaner;

/** okhttp3.CertificatePinner under its minified name: wraps the real pinner; b is its chain cleaner (or null). */
public final class d_2 implements w0.Real {
    public final CertificatePinner pinner;
    public final Cleaner b;

    public d_2(CertificatePinner pinner) {
        this.pinner = pinner;
        CertificateChainCleaner cleaner = pinner.getCertificateChainCleaner$okhttp();
        this.b = cleaner == null ? null : new Cleaner(cleaner);
    }

    @Override
    public Object real() {
        return pinner;
    }

    /** okhttp3.internal.tls.CertificateChainCleaner: k(hostname, chain) is clean(chain, hostname). */
    public static final class Cleaner implements w0.Real {
        public final CertificateChainCleaner cleaner;

        public Cleaner(CertificateChainCleaner cleaner) {
            this.cleaner = cleaner;
        }

        @Override
        public Object real() {
            return cleaner;
        }

        public List k(String hostname, List chain) throws SSLPeerUnverifiedException {
            return cleaner.clean(chain, hostname);
        }
    }
}
