/** The Alipay stand-in: the security SDK's RPC parameters (a(url) sets the gateway URL). */
package com.alipay.android.phone.mrpc.core;

public class ab {
    public String gatewayUrl;

    public void a(String url) {
        this.gatewayUrl = url;
    }
}
