package cert.trust;

import java.security.cert.X509Certificate;

/** OkHttp's TrustRootIndex under a second name: findIssuer is findByIssuerAndSignature. */
public interface CertLookup extends okhttp3.internal.tls.TrustRootIndex {
    X509Certificate findIssuer(X509Certificate cert);

    @Override
    default X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        return findIssuer(cert);
    }
}
