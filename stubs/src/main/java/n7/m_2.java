package n7;

import java.util.List;
import okhttp3.Handshake;

/** okhttp3.Handshake under its minified name: a() is peerCertificates(). */
public final class m_2 implements w0.Real {
    public final Handshake handshake;

    public m_2(Handshake handshake) {
        this.handshake = handshake;
    }

    @Override
    public Object real() {
        return handshake;
    }

    public List a() {
        return handshake.peerCertificates();
    }
}
