/*
 * Builds and holds the app's shared networking and storage objects, most created lazily on first
 * access. One OkHttp client adds platform, JWT, correlation-id and origin-app-name headers to the
 * requests it sends. Two Retrofit instances reuse that client, with base URLs taken from the
 * market config. The first use of the external API wrapper pulls in, in turn, the market config,
 * the HTTP client and both Retrofit instances. Preferences are created eagerly because the JWT
 * header reads the stored user from them.
 */
package com.cydedor.common_data.di

import android.content.Context
import android.text.TextUtils
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.cydedor.common_data.config.BosniaMarketConfig2
import com.cydedor.common_data.settings.LocaleSettings
import com.cydedor.data.parser.ObjectParser
import com.cydedor.data.repository.sources.DefaultSourceStrategy
import com.cydedor.data.repository.sources.SportOfferSourceStrategy
import com.cydedor.data.service.ExternalApiWrapper
import com.cydedor.data.service.ResponseBodyAnalyzer
import com.cydedor.data.support.BackendUrl
import com.cydedor.data.support.CredentialStorage
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.support.PreferenceWrapper
import com.cydedor.models.user.User
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

class ServiceContainer(context: Context) {

    /**
     * Exposed to callers and set to the IO dispatcher, which is meant for blocking work.
     */
    val coroutineContext: CoroutineContext = Dispatchers.IO
    /**
     * Lazy, so the market config and the HTTP client are only built once Retrofit is first needed;
     * Kotlin's default lazy is synchronized, giving one instance per container.
     */
    private val retrofit: Retrofit by lazy { createRetrofit(this) }
    private val firebaseRetrofit: Retrofit by lazy { createFirebaseRetrofit(this) }

    /**
     * Created eagerly, not lazily, since currentUser and several lazy services read from it.
     */
    val preferences: PreferenceWrapper = PreferenceWrapper(context, ObjectParser())

    val credentialStorage: CredentialStorage by lazy { createCredentialStorage(context) }
    val defaultSourceStrategy: DefaultSourceStrategy by lazy { createDefaultSourceStrategy(context) }
    val sportOfferSourceStrategy: SportOfferSourceStrategy by lazy {
        createSportOfferSourceStrategy(context, this)
    }
    val settingsManager: LocaleSettings by lazy { createSettingsManager(context, this) }
    val externalApiWrapper: ExternalApiWrapper by lazy { createExternalApiWrapper(this) }
    val marketConfig: MarketConfig by lazy { createMarketConfig() }
    val httpClient: OkHttpClient by lazy { createHttpClient(context, this) }

    /**
     * Read from preferences on every access rather than cached, so the JWT interceptor sees logins
     * and logouts made after the client was built; a missing entry yields a default User.
     */
    private val currentUser: User
        get() = preferences.getObject("current:user", User::class.java) ?: User()

    private val platform: String
        get() = "ANDROID"



    private fun createOriginAppNameInterceptor(): Interceptor {
        return Interceptor { chain: Interceptor.Chain -> applyOriginAppName(chain) }
    }

    /**
     * Added as an application interceptor, so it runs once per call, and retries or redirects do
     * not run it again.
     */
    private fun applyOriginAppName(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .header("origin-app-name", "mozzart-betting-and-app-v3")
                .build()
        )
    }


    private fun createPlatformInterceptor(): Interceptor {
        return Interceptor { chain -> applyPlatformHeader(this, chain) }
    }

    /**
     * header() replaces any existing value under the same name rather than adding a second one.
     */
    private fun applyPlatformHeader(container: ServiceContainer, chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request().newBuilder()
            .apply { header("moz-origin", container.platform) }
            .build())
    }

    private fun createCorrelationIdInterceptor(): Interceptor {
        return Interceptor { chain ->
            applyCorrelationId(chain)
        }
    }

    /**
     * Runs as a network interceptor, so each network attempt, including a followed redirect, gets
     * a fresh random UUID.
     */
    private fun applyCorrelationId(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .apply { header("correlationId", UUID.randomUUID().toString()) }
                .build()
        )
    }

    private fun createJwtInterceptor(): Interceptor {
        return Interceptor { chain -> applyJwt(this, chain) }
    }

    /**
     * Adds the JWT header only when the stored user is logged in and has a non-empty token;
     * otherwise the request goes on unchanged.
     */
    private fun applyJwt(container: ServiceContainer, chain: Interceptor.Chain): Response {
        return chain.request().newBuilder().apply {
            container.currentUser.takeIf {
                it.isLoggedIn && !TextUtils.isEmpty(
                    it.jwt
                )
            }?.also { header("JWT", it.jwt) }
        }.let { chain.proceed(it.build()) }
    }


    private fun createCredentialStorage(
        context: Context
    ) = CredentialStorage(context)

    private fun createDefaultSourceStrategy(
        context: Context
    ) = DefaultSourceStrategy(context)

    /**
     * The main Retrofit instance is passed as both the first and the third argument, with the
     * Firebase instance between them.
     */
    private fun createExternalApiWrapper(container: ServiceContainer) =
        ExternalApiWrapper(
            container.retrofit,
            container.firebaseRetrofit,
            container.retrofit,
            container.marketConfig,
            ResponseBodyAnalyzer()
        )


    /**
     * Shares the single HTTP client, so Firebase calls carry the same headers and timeouts as main
     * API calls.
     */
    private fun createFirebaseRetrofit(container: ServiceContainer): Retrofit {
        return Retrofit.Builder()
            .baseUrl(container.marketConfig.firebaseBaseUrl)
            .addConverterFactory(JacksonConverterFactory.create())
            .client(container.httpClient)
            .build()
    }

    private fun createSettingsManager(context: Context, container: ServiceContainer) =
        LocaleSettings(context, container.preferences)


    /**
     * Every market-dependent value, including both base URLs, comes from this one fixed config.
     */
    private fun createMarketConfig(): MarketConfig {
        return BosniaMarketConfig2()
    }

    private fun createHttpClient(context: Context, container: ServiceContainer): OkHttpClient {
        // The cache is created but never attached to the client
        Cache(File(context.cacheDir, "cache-http"), 52428800L)
        // Application interceptors (origin-app-name, then BackendUrl.INTERCEPTOR) run before the
        // network ones, which run in the order added; Stetho is last, so it sees the headers the
        // others set. Connection failures are not retried, so they reach the caller.
        return OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .addNetworkInterceptor(container.createPlatformInterceptor())
            .addNetworkInterceptor(container.createJwtInterceptor())
            .addNetworkInterceptor(container.createCorrelationIdInterceptor())
            .addNetworkInterceptor(StethoInterceptor())
            .addInterceptor(container.createOriginAppNameInterceptor())
            .addInterceptor(BackendUrl.INTERCEPTOR)
            .retryOnConnectionFailure(false)
            .build()
    }



    private fun createRetrofit(container: ServiceContainer): Retrofit {
        return Retrofit.Builder()
            .baseUrl(container.marketConfig.baseUrl)
            .addConverterFactory(JacksonConverterFactory.create())
            .client(container.httpClient)
            .build()
    }


    private fun createSportOfferSourceStrategy(context: Context, container: ServiceContainer) =
        SportOfferSourceStrategy(
            context,
            container.preferences
        )
}
