/*
 * Builds the HTTP layer: a MarketConfig binding and three Retrofit instances that share 30-second
 * timeouts, no retry on connection failure, Jackson conversion and the tools added by
 * HttpToolsConcatenator. Only the market client, whose base URL comes from MarketConfig, adds
 * network interceptors. They stamp each request with an origin header, the logged-in user's JWT
 * and a random correlation id. The other two clients use fixed base URLs and always pass through
 * the TLS 1.2 step. The JWT interceptor reads the current user from this module's own
 * PreferenceWrapper on every request, so a user saved under that key later is picked up without
 * rebuilding the client.
 */
package com.cydedor.common.di;

import android.content.Context;
import android.text.TextUtils;

import com.cydedor.common.os.ssl.Tls12SocketConverter;
import com.cydedor.data.parser.ObjectParser;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.models.user.User;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class CommonHttpClientModule {

    private final MarketConfig marketConfig;
    private final Tls12SocketConverter tls12SocketConverter;
    private final HttpToolsConcatenator httpToolsConcatenator;
    /**
     * A private wrapper built in the constructor, separate from any wrapper the graph provides,
     * and used only to read the current user.
     */
    private final PreferenceWrapper preferenceWrapper;

    /**
     * Builds its collaborators directly from the context instead of receiving them from the graph.
     */
    public CommonHttpClientModule(Context context, MarketConfig marketConfig) {
        this.marketConfig = marketConfig;
        this.tls12SocketConverter = new Tls12SocketConverter();
        this.httpToolsConcatenator = new HttpToolsConcatenator(context);
        this.preferenceWrapper = new PreferenceWrapper(context, new ObjectParser());
    }

    private User getCurrentUser() {
        // A missing user falls back to a new empty User, so the JWT check below always has an
        // object to test.
        User user = preferenceWrapper.getObject("current:user", User.class);
        return user == null ? new User() : user;
    }


    /**
     * Hands out the config given to the constructor.
     */
    MarketConfig provideMarketConfig() {
        return marketConfig;
    }

    /**
     * Uses the MarketConfig parameter from the graph, not the field, for both the groupation check
     * and the base URL; Retrofit rejects a base URL whose path does not end in a slash.
     */
    Retrofit provideRetrofit(MarketConfig marketConfig) {

        // Network interceptors run in the order they are added, so the origin header is set before
        // the JWT and the correlation id. They run for each network request, including follow-ups
        // such as redirects.
        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .addNetworkInterceptor(addBaseHeader())
                .addNetworkInterceptor(addJwtHeader())
                .addNetworkInterceptor(addCorrelationId())
                .retryOnConnectionFailure(false);

        // Added after the three header interceptors, so any network interceptors it registers come
        // later in the chain.
        httpToolsConcatenator.addTools(clientBuilder);

        final OkHttpClient client;

        // groupation 8 uses the plain client, all others get TLS 1.2 enabled on pre-Lollipop
        if (marketConfig.getGroupationId() == 8) {
            client = clientBuilder.build();
        } else {
            // Any id other than 8, for example 10, goes through enableTls12OnPreLollipop before
            // build.
            client = tls12SocketConverter.enableTls12OnPreLollipop(clientBuilder).build();
        }
        return new Retrofit.Builder()
                .baseUrl(marketConfig.getBaseUrl())
                .addConverterFactory(JacksonConverterFactory.create())
                .client(client)
                .build();
    }

    private Interceptor addCorrelationId() {
        return chain -> {
            Request originalRequest = chain.request();
            Request.Builder builder = originalRequest.newBuilder();

            // A fresh random UUID on every interceptor call, so a redirect follow-up gets a
            // different id from the first request.
            builder.addHeader("correlationId", UUID.randomUUID().toString());

            Request request = builder.build();
            return chain.proceed(request);
        };
    }

    private Interceptor addJwtHeader() {
        return chain -> {
            Request originalRequest = chain.request();
            Request.Builder builder = originalRequest.newBuilder();

            // An absent stored user yields an empty User, which then goes through the same login
            // check.
            User user = getCurrentUser();

            // insert JWT header in each request if user is logged in, else do not add JWT ever
            if (user.isLoggedIn() && !TextUtils.isEmpty(user.getJwt())) {
                builder.addHeader("JWT", user.getJwt());
            }

            Request request = builder.build();
            return chain.proceed(request);
        };
    }

    private Interceptor addBaseHeader() {
        return chain -> {
            Request originalRequest = chain.request();
            Request.Builder builder = originalRequest.newBuilder();

            // addHeader appends, so a request that already carries this header ends up with two
            // values.
            builder.addHeader("moz-origin", "ANDROID");

            Request request = builder.build();
            return chain.proceed(request);
        };
    }

    /**
     * Builds its own client without the header interceptors, so its requests carry no origin, JWT
     * or correlation id headers.
     */
    Retrofit provideRetrofitFirebase() {

        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false);

        httpToolsConcatenator.addTools(clientBuilder);

        final OkHttpClient client = tls12SocketConverter.enableTls12OnPreLollipop(clientBuilder).build();

        // The base URL is fixed rather than taken from MarketConfig, so it is the same for every
        // market.
        return new Retrofit.Builder()
                .baseUrl("https://app-backend.example/")
                .addConverterFactory(JacksonConverterFactory.create())
                .client(client)
                .build();
    }


    /**
     * Same setup as provideRetrofitFirebase, differing only in the base URL, whose path ends in a
     * slash so relative endpoint paths resolve beneath it.
     */
    Retrofit provideRetrofitLoyalty() {

        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false);

        httpToolsConcatenator.addTools(clientBuilder);

        final OkHttpClient client = tls12SocketConverter.enableTls12OnPreLollipop(clientBuilder).build();

        return new Retrofit.Builder()
                .baseUrl("https://loyalty.example/qrCode/")
                .addConverterFactory(JacksonConverterFactory.create())
                .client(client)
                .build();
    }
}
