/*
 * Builds the HTTP stack that every backend call goes through: interceptors that stamp headers,
 * OkHttp clients that chain those interceptors in a fixed order, one Retrofit per backend, and the
 * API service proxies created from those Retrofits. MarketConfig supplies each backend's base URL.
 * createRetrofit then normalises that URL and attaches BackendUrl.INTERCEPTOR to a client derived
 * from the chosen one. Most Retrofits use the unqualified client, which runs the auth interceptor.
 * The analytics and Lucky 6 Retrofits use clients without it, and the casino Retrofit has a client
 * of its own. Two socket clients for sport results and quest notifications are also provided here.
 */
package com.cydedor.data.di.network

import com.cydedor.common_data.CommonDataBuildConfig
import com.cydedor.data.datasource.user.local.JwtManager
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.AnalyticsApiService
import com.cydedor.data.service.BetRaceExternalApiService
import com.cydedor.data.service.BonusApiService
import com.cydedor.data.service.CashoutApiService
import com.cydedor.data.service.CasinoApiService
import com.cydedor.data.service.FTPExternalApiService
import com.cydedor.data.service.FirebaseApiService
import com.cydedor.data.service.GameConfigApiService
import com.cydedor.data.service.GreekTomboExternalApiService
import com.cydedor.data.service.InboxExternalApiService
import com.cydedor.data.service.JackpotMillionaireExternalApiService
import com.cydedor.data.service.LottoExternalApiService
import com.cydedor.data.service.Lucky6ExternalApiService
import com.cydedor.data.service.MozzAppExternalApiService
import com.cydedor.data.service.MyBetsExternalApiService
import com.cydedor.data.service.NewExternalApiService
import com.cydedor.data.service.NumbersExternalApiService
import com.cydedor.data.service.PaymentApiService
import com.cydedor.data.service.PredefinedTicketsApiService
import com.cydedor.data.service.PredefinedTicketsOldApiService
import com.cydedor.data.service.QuestApiService
import com.cydedor.data.service.RegistrationExternalApiService
import com.cydedor.data.service.SportApiService
import com.cydedor.data.service.SportExternalGamesApiService
import com.cydedor.data.service.TicketExternalApiService
import com.cydedor.data.service.UserSettingsExternalApiService
import com.cydedor.data.service.VerificationExternalApiService
import com.cydedor.data.service.socket.ExternalSocketClient
import com.cydedor.data.service.socket.QuestNotificationSocketClient
import com.cydedor.data.support.BackendUrl
import com.cydedor.data.support.MarketConfig
import com.facebook.stetho.okhttp3.StethoInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Used only by redactHeader, so the HTTP log shows this header's value masked.
 */
private const val JWT_HEADER_KEY = "Authorization"

/**
 * The name and the value below are fixed; the id interceptor sets them on every request of all
 * four clients.
 */
private const val ID_HEADER = "origin-app-name"

private const val ID_HEADER_VALUE = "mozzart-betting-and-app-v3"

/**
 * Seconds. It is applied to both the read and the write timeout of all four clients, while the
 * connect timeout stays at OkHttp's default.
 */
private const val READ_WRITE_TIMEOUT = 30L

/**
 * The base header interceptor sets this name and the value below on every request of all four
 * clients.
 */
private const val MOZ_ORIGIN_HEADER_KEY = "moz-origin"

private const val MOZ_ORIGIN_HEADER_VALUE = "ANDROID"

/**
 * The header name under which the platform's http.agent property is copied, when that property is
 * set.
 */
private const val MOZ_USER_AGENT = "User-Agent"

/**
 * A fresh UUID is sent under this header once per call.
 */
private const val CORRELATION_ID_HEADER_KEY = "correlationId"

/**
 * The media type the kotlinx serialization converter uses for the request bodies it encodes.
 */
private const val JSON_CONTENT_TYPE = "application/json"

/**
 * The OkHttp clients, their interceptors and one Retrofit per backend, each Retrofit bound under
 * its service qualifier with the base URL the market config gives for that backend.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * This provider is not scoped, so every injection point gets its own Json built with the same
     * settings. The settings apply both to decoding responses and to encoding request bodies
     * through the converter.
     */
    @Provides
    internal fun provideJson(): Json = Json {
        // Response fields with no matching property are skipped instead of failing the whole
        // decode.
        ignoreUnknownKeys = true
        // Accepts relaxed JSON, such as unquoted strings, that strict mode rejects.
        isLenient = true
        // A null for a non-null property that has a default, or an unknown enum value, falls back
        // to the property's default instead of throwing.
        coerceInputValues = true
        // Properties that still hold their default value are written into request bodies rather
        // than left out.
        encodeDefaults = true
    }

    /**
     * Unscoped like the other interceptor providers, so each client that asks for one gets a new
     * AuthenticationInterceptor around the injected JwtManager.
     */
    @Provides
    @AuthInterceptor
    internal fun provideAuthenticationInterceptor(jwtManager: JwtManager): Interceptor =
        AuthenticationInterceptor(jwtManager)

    /**
     * Marks every request as coming from the Android app, with the platform's own user agent when
     * it has one.
     */
    @Provides
    @BaseHeaderInterceptor
    internal fun provideBaseHeaderInterceptor(): Interceptor = Interceptor { chain ->
        val builder = chain.request().newBuilder()
            .header(MOZ_ORIGIN_HEADER_KEY, MOZ_ORIGIN_HEADER_VALUE)
        // header() replaces any value already on the request. When the property is null, nothing
        // is set here and OkHttp adds its own default User-Agent before sending.
        System.getProperty("http.agent")?.let { builder.header(MOZ_USER_AGENT, it) }
        chain.proceed(builder.build())
    }

    /**
     * A new id for every request, so each call can be followed through the backend logs.
     */
    @Provides
    @CorrelationHeaderInterceptor
    internal fun provideCorrelationIdHeaderInterceptor(): Interceptor = Interceptor { chain ->
        chain.proceed(
            chain.request().newBuilder()
                .header(CORRELATION_ID_HEADER_KEY, UUID.randomUUID().toString())
                .build()
        )
    }

    /**
     * Stamps ID_HEADER with its fixed value. It is first in every client's chain, so the header is
     * already present when the later interceptors and the logger see the request.
     */
    @Provides
    @IdInterceptor
    internal fun provideIdInterceptor(): Interceptor = Interceptor { chain ->
        chain.proceed(
            chain.request().newBuilder()
                .header(ID_HEADER, ID_HEADER_VALUE)
                .build()
        )
    }

    /**
     * Logs whole requests and responses in debug builds only; release builds log nothing.
     */
    @Provides
    @DebuggingRequestsInterceptor
    internal fun provideDebuggingRequestsInterceptor(): Interceptor =
        HttpLoggingInterceptor().apply {
            // Decided by the build flag. At NONE the interceptor passes each call straight through
            // without reading headers or bodies.
            level = if (CommonDataBuildConfig.DEBUG) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
            // Redaction is needed because the logger runs after the auth interceptor in the
            // authenticated clients, so it sees the Authorization header that the auth step adds.
            redactHeader(JWT_HEADER_KEY)
        }

    /**
     * Added as a network interceptor, so it sees the request as actually sent, including the
     * headers OkHttp adds. It also runs again for each redirect or retry.
     */
    @Provides
    @DebuggingStethoInterceptor
    internal fun provideDebuggingStethoInterceptor(): Interceptor = StethoInterceptor()

    /**
     * Unqualified, so this is the client injected wherever a plain OkHttpClient is requested,
     * which covers most Retrofits below. Application interceptors run in the order they are added:
     * id, base headers, correlation id, auth, and the logger last, so the logged request carries
     * every header set before it. Each runs once per call even when OkHttp follows redirects, so
     * one correlation id covers the whole call.
     */
    @Provides
    @Singleton
    internal fun provideOkHttpClient(
        @DebuggingRequestsInterceptor debuggingHeaderInterceptor: Interceptor,
        @BaseHeaderInterceptor baseHeaderInterceptor: Interceptor,
        @AuthInterceptor authInterceptor: Interceptor,
        @DebuggingStethoInterceptor debuggingStethoInterceptor: Interceptor,
        @CorrelationHeaderInterceptor correlationHeaderInterceptor: Interceptor,
        @IdInterceptor idInterceptor: Interceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .readTimeout(READ_WRITE_TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(READ_WRITE_TIMEOUT, TimeUnit.SECONDS)
        .addInterceptor(idInterceptor)
        .addInterceptor(baseHeaderInterceptor)
        .addInterceptor(correlationHeaderInterceptor)
        .addInterceptor(authInterceptor)
        .addInterceptor(debuggingHeaderInterceptor)
        .addNetworkInterceptor(debuggingStethoInterceptor)
        .build()

    /**
     * The analytics client sends no authorization header.
     */
    @Provides
    @Singleton
    @HttpClientAnalytics
    internal fun provideOkHttpClientAnalytics(
        @DebuggingRequestsInterceptor debuggingHeaderInterceptor: Interceptor,
        @DebuggingStethoInterceptor debuggingStethoInterceptor: Interceptor,
        @BaseHeaderInterceptor baseHeaderInterceptor: Interceptor,
        @CorrelationHeaderInterceptor correlationHeaderInterceptor: Interceptor,
        @IdInterceptor idInterceptor: Interceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .readTimeout(READ_WRITE_TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(READ_WRITE_TIMEOUT, TimeUnit.SECONDS)
        .addInterceptor(idInterceptor)
        .addInterceptor(baseHeaderInterceptor)
        .addInterceptor(correlationHeaderInterceptor)
        .addInterceptor(debuggingHeaderInterceptor)
        .addNetworkInterceptor(debuggingStethoInterceptor)
        .build()

    /**
     * Same timeouts and the same interceptors in the same order as the unqualified client, auth
     * included, but built as a separate singleton that only the casino Retrofit injects.
     */
    @Provides
    @Singleton
    @HttpClientCasino
    internal fun provideOkHttpClientCasino(
        @DebuggingRequestsInterceptor debuggingHeaderInterceptor: Interceptor,
        @BaseHeaderInterceptor baseHeaderInterceptor: Interceptor,
        @CorrelationHeaderInterceptor correlationHeaderInterceptor: Interceptor,
        @DebuggingStethoInterceptor debuggingStethoInterceptor: Interceptor,
        @IdInterceptor idInterceptor: Interceptor,
        @AuthInterceptor authInterceptor: Interceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .readTimeout(READ_WRITE_TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(READ_WRITE_TIMEOUT, TimeUnit.SECONDS)
        .addInterceptor(idInterceptor)
        .addInterceptor(baseHeaderInterceptor)
        .addInterceptor(correlationHeaderInterceptor)
        .addInterceptor(authInterceptor)
        .addInterceptor(debuggingHeaderInterceptor)
        .addNetworkInterceptor(debuggingStethoInterceptor)
        .build()

    /**
     * The Lucky 6 client sends no authorization header.
     */
    @Provides
    @Singleton
    @HttpClientLuckySix
    internal fun provideOkHttpClientLuckySix(
        @DebuggingRequestsInterceptor debuggingHeaderInterceptor: Interceptor,
        @BaseHeaderInterceptor baseHeaderInterceptor: Interceptor,
        @CorrelationHeaderInterceptor correlationHeaderInterceptor: Interceptor,
        @DebuggingStethoInterceptor debuggingStethoInterceptor: Interceptor,
        @IdInterceptor idInterceptor: Interceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .readTimeout(READ_WRITE_TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(READ_WRITE_TIMEOUT, TimeUnit.SECONDS)
        .addInterceptor(idInterceptor)
        .addInterceptor(baseHeaderInterceptor)
        .addInterceptor(correlationHeaderInterceptor)
        .addInterceptor(debuggingHeaderInterceptor)
        .addNetworkInterceptor(debuggingStethoInterceptor)
        .build()

    /**
     * Every Retrofit is built here: Retrofit wants a base URL that ends with "/", which not every
     * market URL does.
     */
    private fun createRetrofit(json: Json, okHttpClient: OkHttpClient, baseUrl: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(okHttpClient.newBuilder().addInterceptor(BackendUrl.INTERCEPTOR).build())
            .addConverterFactory(json.asConverterFactory(JSON_CONTENT_TYPE.toMediaType()))
            .build()

    /**
     * Like every Retrofit provider below, it goes through createRetrofit. That function derives a
     * new client with newBuilder, which shares the original's connection pool and dispatcher, and
     * adds BackendUrl.INTERCEPTOR after the logger, so the logged request is the one before that
     * interceptor runs. A base URL ending in v1 becomes v1/, one already ending in a slash is
     * kept, and a malformed URL makes Retrofit throw when the binding is first built.
     */
    @Provides
    @Singleton
    @GeneralApiService
    internal fun provideRetrofit(json: Json, okHttpClient: OkHttpClient, marketConfig: MarketConfig): Retrofit =
        createRetrofit(json, okHttpClient, marketConfig.getBaseUrl())

    /**
     * Uses the same main base URL as the general Retrofit. It is a separate binding only so that
     * it can carry the analytics client.
     */
    @Provides
    @Singleton
    @AnalyticApiService
    internal fun provideAnalyticsRetrofit(
        json: Json,
        @HttpClientAnalytics okHttpClient: OkHttpClient,
        marketConfig: MarketConfig
    ): Retrofit = createRetrofit(json, okHttpClient, marketConfig.getBaseUrl())

    /**
     * Base URL from betraceBaseUrl, with the unqualified authenticated client.
     */
    @Provides
    @Singleton
    @BetRaceApiService
    internal fun provideBetraceRetrofit(json: Json, okHttpClient: OkHttpClient, marketConfig: MarketConfig): Retrofit =
        createRetrofit(json, okHttpClient, marketConfig.betraceBaseUrl())

    /**
     * The parameters come in a different order than in the sibling providers. Dagger matches them
     * by type and qualifier, so the order has no effect.
     */
    @Provides
    @Singleton
    @ExternalCashoutApiService
    internal fun provideCashoutRetrofit(json: Json, marketConfig: MarketConfig, okHttpClient: OkHttpClient): Retrofit =
        createRetrofit(json, okHttpClient, marketConfig.cashoutBaseUrl())

    /**
     * Uses the main base URL, but with the casino client in place of the unqualified one.
     */
    @Provides
    @Singleton
    @ExternalCasinoApiService
    internal fun provideCasinoRetrofit(
        json: Json,
        @HttpClientCasino okHttpClient: OkHttpClient,
        marketConfig: MarketConfig
    ): Retrofit = createRetrofit(json, okHttpClient, marketConfig.getBaseUrl())

    /**
     * The FTP, MyBets, predefined tickets and verification Retrofits all resolve against the
     * gateway base URL, each as a separate Retrofit with its own derived client.
     */
    @Provides
    @Singleton
    @FTPApiService
    internal fun provideFTPRetrofit(json: Json, okHttpClient: OkHttpClient, marketConfig: MarketConfig): Retrofit =
        createRetrofit(json, okHttpClient, marketConfig.getGatewayBaseUrl())

    /**
     * Base URL from getFirebaseBaseUrl. Requests still pass through the unqualified client with
     * its auth step.
     */
    @Provides
    @Singleton
    @FirebaseApiServiceAnnotation
    internal fun provideFirebaseRetrofit(json: Json, okHttpClient: OkHttpClient, marketConfig: MarketConfig): Retrofit =
        createRetrofit(json, okHttpClient, marketConfig.getFirebaseBaseUrl())

    /**
     * Base URL from getInboxApiURL.
     */
    @Provides
    @Singleton
    @InboxApiService
    internal fun provideInboxRetrofit(json: Json, okHttpClient: OkHttpClient, marketConfig: MarketConfig): Retrofit =
        createRetrofit(json, okHttpClient, marketConfig.getInboxApiURL())

    /**
     * Shares the main base URL but is a separate Retrofit, so its service gets a derived client of
     * its own.
     */
    @Provides
    @Singleton
    @JackpotMillionaireApiService
    internal fun provideJackpotMillionaireRetrofit(
        json: Json,
        okHttpClient: OkHttpClient,
        marketConfig: MarketConfig
    ): Retrofit = createRetrofit(json, okHttpClient, marketConfig.getBaseUrl())

    /**
     * The only Retrofit on lucky6BaseUrl, paired with the Lucky 6 client.
     */
    @Provides
    @Singleton
    @LuckySixApiService
    internal fun provideLuckySixRetrofit(
        json: Json,
        @HttpClientLuckySix okHttpClient: OkHttpClient,
        marketConfig: MarketConfig
    ): Retrofit = createRetrofit(json, okHttpClient, marketConfig.lucky6BaseUrl())

    /**
     * A market without MozzApp has a blank MozzApp URL; its Retrofit then points at the market's
     * main API, as Retrofit takes no blank base URL.
     */
    @Provides
    @Singleton
    @MozzAppApiService
    internal fun provideMozzAppRetrofit(json: Json, okHttpClient: OkHttpClient, marketConfig: MarketConfig): Retrofit =
        createRetrofit(json, okHttpClient, marketConfig.getMozzAppBaseUrl().ifBlank { marketConfig.getBaseUrl() })

    @Provides
    @Singleton
    @MyBetsApiService
    internal fun provideMyBetsRetrofit(json: Json, okHttpClient: OkHttpClient, marketConfig: MarketConfig): Retrofit =
        createRetrofit(json, okHttpClient, marketConfig.getGatewayBaseUrl())

    /**
     * This one resolves against the gateway, while the old variant just below uses the main base
     * URL.
     */
    @Provides
    @Singleton
    @ExternalPredefinedTicketsApiService
    internal fun providePredefinedTicketsRetrofit(
        json: Json,
        okHttpClient: OkHttpClient,
        marketConfig: MarketConfig
    ): Retrofit = createRetrofit(json, okHttpClient, marketConfig.getGatewayBaseUrl())

    @Provides
    @Singleton
    @ExternalPredefinedTicketsOldApiService
    internal fun providePredefinedOldTicketsRetrofit(
        json: Json,
        okHttpClient: OkHttpClient,
        marketConfig: MarketConfig
    ): Retrofit = createRetrofit(json, okHttpClient, marketConfig.getBaseUrl())

    /**
     * Quest calls go to the casino base URL but use the unqualified client, not the casino client.
     */
    @Provides
    @Singleton
    @ExternalQuestApiService
    internal fun provideQuestRetrofit(json: Json, okHttpClient: OkHttpClient, marketConfig: MarketConfig): Retrofit =
        createRetrofit(json, okHttpClient, marketConfig.getCasinoBaseUrl())

    /**
     * The registration and ticket Retrofits both use the main base URL with the authenticated
     * client.
     */
    @Provides
    @Singleton
    @RegistrationApiService
    internal fun provideRegistrationRetrofit(json: Json, okHttpClient: OkHttpClient, marketConfig: MarketConfig): Retrofit =
        createRetrofit(json, okHttpClient, marketConfig.getBaseUrl())

    /**
     * Base URL from simulateBaseUrl; this Retrofit backs SportExternalGamesApiService further
     * down.
     */
    @Provides
    @Singleton
    @SimulateApiService
    internal fun provideSimulateRetrofit(json: Json, okHttpClient: OkHttpClient, marketConfig: MarketConfig): Retrofit =
        createRetrofit(json, okHttpClient, marketConfig.simulateBaseUrl())

    /**
     * Base URL from getSportBetBaseUrl, the same URL the sport results socket client connects to.
     */
    @Provides
    @Singleton
    @ExternalSportApiService
    internal fun provideSportRetrofit(json: Json, okHttpClient: OkHttpClient, marketConfig: MarketConfig): Retrofit =
        createRetrofit(json, okHttpClient, marketConfig.getSportBetBaseUrl())

    @Provides
    @Singleton
    @TicketApiService
    internal fun provideTicketRetrofit(json: Json, okHttpClient: OkHttpClient, marketConfig: MarketConfig): Retrofit =
        createRetrofit(json, okHttpClient, marketConfig.getBaseUrl())

    @Provides
    @Singleton
    @VerificationApiService
    internal fun provideVerificationRetrofit(json: Json, okHttpClient: OkHttpClient, marketConfig: MarketConfig): Retrofit =
        createRetrofit(json, okHttpClient, marketConfig.getGatewayBaseUrl())

    /**
     * Each service provider below turns its qualified Retrofit into a proxy with create. The
     * qualifier on the parameter picks the backend, so changing it moves every call of that
     * interface to another base URL and client.
     */
    @Provides
    @Singleton
    internal fun provideAnalyticsApiService(@AnalyticApiService retrofit: Retrofit): AnalyticsApiService =
        retrofit.create(AnalyticsApiService::class.java)

    @Provides
    @Singleton
    internal fun provideBetraceApiService(@BetRaceApiService retrofit: Retrofit): BetRaceExternalApiService =
        retrofit.create(BetRaceExternalApiService::class.java)

    /**
     * Bonus, game config, Greek Tombo, lotto, new, numbers, payment and user settings services all
     * share the general Retrofit, and therefore one base URL and one client.
     */
    @Provides
    @Singleton
    internal fun provideBonusApiService(@GeneralApiService retrofit: Retrofit): BonusApiService =
        retrofit.create(BonusApiService::class.java)

    @Provides
    @Singleton
    internal fun provideCashoutApiService(@ExternalCashoutApiService retrofit: Retrofit): CashoutApiService =
        retrofit.create(CashoutApiService::class.java)

    @Provides
    @Singleton
    internal fun provideCasinoApiService(@ExternalCasinoApiService retrofit: Retrofit): CasinoApiService =
        retrofit.create(CasinoApiService::class.java)

    @Provides
    @Singleton
    internal fun provideFTPApiService(@FTPApiService retrofit: Retrofit): FTPExternalApiService =
        retrofit.create(FTPExternalApiService::class.java)

    @Provides
    @Singleton
    internal fun provideFirebaseApiService(@FirebaseApiServiceAnnotation retrofit: Retrofit): FirebaseApiService =
        retrofit.create(FirebaseApiService::class.java)

    @Provides
    @Singleton
    internal fun provideGameConfigApiService(@GeneralApiService retrofit: Retrofit): GameConfigApiService =
        retrofit.create(GameConfigApiService::class.java)

    @Provides
    @Singleton
    internal fun provideGreekTomboExternalApiService(@GeneralApiService retrofit: Retrofit): GreekTomboExternalApiService =
        retrofit.create(GreekTomboExternalApiService::class.java)

    @Provides
    @Singleton
    internal fun provideInboxApiService(@InboxApiService retrofit: Retrofit): InboxExternalApiService =
        retrofit.create(InboxExternalApiService::class.java)

    @Provides
    @Singleton
    internal fun provideJackpotMillionaireApiService(
        @JackpotMillionaireApiService retrofit: Retrofit
    ): JackpotMillionaireExternalApiService = retrofit.create(JackpotMillionaireExternalApiService::class.java)

    @Provides
    @Singleton
    internal fun provideLottoApiService(@GeneralApiService retrofit: Retrofit): LottoExternalApiService =
        retrofit.create(LottoExternalApiService::class.java)

    @Provides
    @Singleton
    internal fun provideLucky6ApiService(@LuckySixApiService retrofit: Retrofit): Lucky6ExternalApiService =
        retrofit.create(Lucky6ExternalApiService::class.java)

    /**
     * Resolves against the main API whenever the market's MozzApp URL is blank, through the
     * fallback in its Retrofit provider.
     */
    @Provides
    @Singleton
    internal fun provideMozzAppExternalApiService(@MozzAppApiService retrofit: Retrofit): MozzAppExternalApiService =
        retrofit.create(MozzAppExternalApiService::class.java)

    @Provides
    @Singleton
    internal fun provideMyBetsApiService(@MyBetsApiService retrofit: Retrofit): MyBetsExternalApiService =
        retrofit.create(MyBetsExternalApiService::class.java)

    @Provides
    @Singleton
    internal fun provideNewExternalApiService(@GeneralApiService retrofit: Retrofit): NewExternalApiService =
        retrofit.create(NewExternalApiService::class.java)

    @Provides
    @Singleton
    internal fun provideNumbersApiService(@GeneralApiService retrofit: Retrofit): NumbersExternalApiService =
        retrofit.create(NumbersExternalApiService::class.java)

    @Provides
    @Singleton
    internal fun providePaymentApiService(@GeneralApiService retrofit: Retrofit): PaymentApiService =
        retrofit.create(PaymentApiService::class.java)

    @Provides
    @Singleton
    internal fun providePredefinedTicketsApiService(
        @ExternalPredefinedTicketsApiService retrofit: Retrofit
    ): PredefinedTicketsApiService = retrofit.create(PredefinedTicketsApiService::class.java)

    @Provides
    @Singleton
    internal fun providePredefinedTicketsOldApiService(
        @ExternalPredefinedTicketsOldApiService retrofit: Retrofit
    ): PredefinedTicketsOldApiService = retrofit.create(PredefinedTicketsOldApiService::class.java)

    @Provides
    @Singleton
    internal fun provideQuestApiService(@ExternalQuestApiService retrofit: Retrofit): QuestApiService =
        retrofit.create(QuestApiService::class.java)

    @Provides
    @Singleton
    internal fun provideRegistrationApiService(@RegistrationApiService retrofit: Retrofit): RegistrationExternalApiService =
        retrofit.create(RegistrationExternalApiService::class.java)

    /**
     * SportExternalGamesApiService is created from the SimulateApiService Retrofit, so its calls
     * resolve against simulateBaseUrl.
     */
    @Provides
    @Singleton
    internal fun provideSimulateApiService(@SimulateApiService retrofit: Retrofit): SportExternalGamesApiService =
        retrofit.create(SportExternalGamesApiService::class.java)

    @Provides
    @Singleton
    internal fun provideSportApiService(@ExternalSportApiService retrofit: Retrofit): SportApiService =
        retrofit.create(SportApiService::class.java)

    @Provides
    @Singleton
    internal fun provideTicketApiService(@TicketApiService retrofit: Retrofit): TicketExternalApiService =
        retrofit.create(TicketExternalApiService::class.java)

    @Provides
    @Singleton
    internal fun provideUserSettingsApiService(@GeneralApiService retrofit: Retrofit): UserSettingsExternalApiService =
        retrofit.create(UserSettingsExternalApiService::class.java)

    @Provides
    @Singleton
    internal fun provideVerificationExternalApiService(
        @VerificationApiService retrofit: Retrofit
    ): VerificationExternalApiService = retrofit.create(VerificationExternalApiService::class.java)

    /**
     * The market has no socket address of its own for sport results; the client connects to the
     * sport betting gateway, which OkHttp upgrades to a web socket.
     */
    @Provides
    @ExternalSportResultsSocketClient
    internal fun provideSportResultsSocketClient(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        marketConfig: MarketConfig,
        json: Json
    ): ExternalSocketClient = ExternalSocketClient.createResultsClient(
        dispatcher = dispatcher,
        url = marketConfig.getSportBetBaseUrl(),
        json = json
    )

    /**
     * Built with no arguments, so it takes nothing from MarketConfig or Json here. Unlike the
     * sport results socket client, which is unscoped and built anew for each injection, this one
     * is a single instance per component.
     */
    @Provides
    @Singleton
    internal fun provideQuestNotificationSocketClient(): QuestNotificationSocketClient =
        QuestNotificationSocketClient()
}
