// Stand-in for Stetho's com.facebook.stetho.okhttp3.StethoInterceptor (com.facebook.stetho:stetho-okhttp3,
// not served): a network interceptor that passes each request on unchanged; no inspector is attached.
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
