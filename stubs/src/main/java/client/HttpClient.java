package client;

import okhttp3.OkHttpClient;

/** okhttp3.OkHttpClient under another name: the real client built from a ClientBuilder. */
public class HttpClient extends OkHttpClient {
    public HttpClient(ClientBuilder builder) {
        super((OkHttpClient.Builder) builder.real());
    }
}
