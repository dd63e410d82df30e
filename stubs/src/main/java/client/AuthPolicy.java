package client;

import okhttp3.Authenticator;

/** okhttp3.Authenticator's constants under another name: NONE is Authenticator.NONE. */
public final class AuthPolicy {
    public static final Authenticator NONE = Authenticator.NONE;

    private AuthPolicy() {
    }
}
