package client;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;

/**
 * okhttp3.OkHttpClient.Builder's settings under another name, as the fields the code writes. They
 * start at the real builder's defaults; HttpClient copies them into the real builder.
 */
public final class ClientBuilder implements w0.Real {
    public final OkHttpClient.Builder builder;
    public boolean retryOnFailure;
    public boolean followRedirects;
    public boolean followSecureRedirects;
    public Authenticator proxyAuthenticator;
    public Authenticator authenticator;
    public int connectTimeoutMillis;
    public int readTimeoutMillis;
    public int writeTimeoutMillis;
    public int callTimeoutMillis;

    public ClientBuilder() {
        this(new OkHttpClient.Builder());
    }

    public ClientBuilder(OkHttpClient.Builder builder) {
        this.builder = builder;
        retryOnFailure = builder.getRetryOnConnectionFailure$okhttp();
        followRedirects = builder.getFollowRedirects$okhttp();
        followSecureRedirects = builder.getFollowSslRedirects$okhttp();
        proxyAuthenticator = builder.getProxyAuthenticator$okhttp();
        authenticator = builder.getAuthenticator$okhttp();
        connectTimeoutMillis = builder.getConnectTimeout$okhttp();
        readTimeoutMillis = builder.getReadTimeout$okhttp();
        writeTimeoutMillis = builder.getWriteTimeout$okhttp();
        callTimeoutMillis = builder.getCallTimeout$okhttp();
    }

    /** The real builder with the fields written into it. */
    @Override
    public Object real() {
        builder.setRetryOnConnectionFailure$okhttp(retryOnFailure);
        builder.setFollowRedirects$okhttp(followRedirects);
        builder.setFollowSslRedirects$okhttp(followSecureRedirects);
        builder.setProxyAuthenticator$okhttp(proxyAuthenticator);
        builder.setAuthenticator$okhttp(authenticator);
        // These setters store the millis as they are and skip the duration check of the builder's
        // connectTimeout(...) and related calls, so a negative value is kept rather than rejected.
        builder.setConnectTimeout$okhttp(connectTimeoutMillis);
        builder.setReadTimeout$okhttp(readTimeoutMillis);
        builder.setWriteTimeout$okhttp(writeTimeoutMillis);
        builder.setCallTimeout$okhttp(callTimeoutMillis);
        return builder;
    }
}
