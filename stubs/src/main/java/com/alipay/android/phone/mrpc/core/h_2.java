/** The Alipay stand-in: the security SDK's RPC factory, whose services reach nothing outside the device. */
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;

/**
 * a(service, params) gives the service interface; every call returns no answer (null, or false
 * and zero for primitives), as when the gateway cannot be reached.
 */
public class h_2 {
    private final Context context;

    public h_2(Context context) {
        this.context = context;
    }

    public Object a(Class service, ab params) {
        return Proxy.newProxyInstance(service.getClassLoader(), new Class[] {service}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "toString":
                    return service.getName() + " (no gateway)";
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                default:
                    break;
            }
            Class type = method.getReturnType();
            // The zero value of a primitive return type, null otherwise.
            return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
        });
    }
}
