package com.cydedor.data.support;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * The one setting that points the app at another backend: when the system property backend.url is
 * set (e.g. http://127.0.0.1:8080), every request and web socket of the app's HTTP clients goes to
 * that scheme, host and port, keeping the path and query the app formed from its market config, its
 * remote config or its own constants. Unset, requests go where the app addressed them.
 */
public final class BackendUrl {

    /**
     * Read again for every request, so setting or clearing the property takes effect without
     * rebuilding any client.
     */
    public static final String PROPERTY = "backend.url";

    /** Rewrites each request's address; added to every OkHttp client the app builds. */
    public static final Interceptor INTERCEPTOR = chain -> chain.proceed(redirect(chain.request()));

    private BackendUrl() {
    }

    public static Request redirect(Request request) {
        String backend = System.getProperty(PROPERTY);
        // An unset or empty property, or text HttpUrl.parse rejects (it yields null), leaves the
        // request as it was.
        HttpUrl target = backend == null || backend.isEmpty() ? null : HttpUrl.parse(backend);
        if (target == null) {
            return request;
        }
        // Only scheme, host and port are replaced; path, query and fragment stay as the app formed
        // them.
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return request.newBuilder().url(url).build();
    }

    /** The address {@code url} has under backend.url, for the clients that are not OkHttp's (HttpURLConnection). */
    public static String redirect(String url) {
        // Request.Builder.url throws IllegalArgumentException when the text is not an HTTP(S) or
        // web socket URL.
        Request request = new Request.Builder().url(url).build();
        Request redirected = redirect(request);
        // Identity check: an unredirected call returns the caller's own string, not OkHttp's
        // normalised form of it.
        return redirected == request ? url : redirected.url().toString();
    }
}
