package com.rennotra;

import com.facebook.react.bridge.Promise;

import java.lang.reflect.Proxy;

/** Stands in for the bridge's promise, whose rejection needs native code: records how it settled. */
class RecordingPromise {

    String method;
    Object[] args;

    final Promise promise = (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(), new Class<?>[]{Promise.class},
            (proxy, method, args) -> {
                this.method = method.getName();
                this.args = args;
                return null;
            });

    Object resolved() {
        return "resolve".equals(method) ? args[0] : "not resolved: " + method;
    }

    /** The rejection's message, given as text or in its Throwable. */
    String rejected() {
        if (!"reject".equals(method)) {
            return "not rejected: " + method;
        }
        Object last = args[args.length - 1];
        return last instanceof Throwable ? ((Throwable) last).getMessage() : (String) last;
    }
}
