package cert.trust;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import jvm.Intrinsics;

/**
 * Indexes CA certificates by subject name, so finding an issuer is one map lookup plus a signature
 * check on each candidate. An empty array gives an empty index.
 */
public final class IssuerCertIndex implements CertLookup {
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> certsBySubject;

    public IssuerCertIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter("caCerts", caCerts);
        LinkedHashMap<X500Principal, Set<X509Certificate>> compute = new LinkedHashMap<>();
        for (X509Certificate x509Certificate : caCerts) {
            X500Principal x500Principalcom;
            x500Principalcom = x509Certificate.getSubjectX500Principal();
            // Certificates with the same subject share one set in insertion order. Equal
            // certificates collapse into one entry.
            Object setNew = compute.get(x500Principalcom);
            if (setNew == null) {
                setNew = new LinkedHashSet<>();
                compute.put(x500Principalcom, (Set<X509Certificate>) setNew);
            }
            ((Set) setNew).add(x509Certificate);
        }
        certsBySubject = compute;
    }

    @Override
    public X509Certificate findIssuer(X509Certificate x509Certificate) {
        X500Principal x500Principalcom;
        x500Principalcom = x509Certificate.getIssuerX500Principal();
        // A null set means no CA has this issuer name, so there is nothing to verify.
        Set<X509Certificate> set = certsBySubject.get(x500Principalcom);
        Object obj = null;
        if (set == null) {
            return null;
        }
        // First CA certificate whose public key verifies the given certificate's signature
        for (Object next : set) {
            boolean z;
            try {
                // verify throws on any mismatch. Every exception counts as "not the issuer", and
                // the next candidate is tried.
                x509Certificate.verify(((X509Certificate) next).getPublicKey());
                z = true;
            } catch (Exception exc) {
                z = false;
            }
            if (z) {
                obj = next;
                break;
            }
        }
        return (X509Certificate) obj;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IssuerCertIndex ? true : false)) {
            return false;
        }
        // Equality and hash depend only on the indexed certificates.
        return Intrinsics.areEqual(((IssuerCertIndex) other).certsBySubject, certsBySubject);
    }

    public int hashCode() {
        LinkedHashMap<X500Principal, Set<X509Certificate>> map = certsBySubject;
        return map.hashCode();
    }
}
