/*
 * Sets up process-wide services at app start: hot patches, analytics and crash reporting, a
 * chained uncaught exception handler, an OkHttp client behind a Retrofit ApiService, the image
 * loader, and the Dagger component graph. onCreate builds the commons component first, because the
 * application and Lucky Six components take it as a dependency, and injects the application itself
 * last. The live bet and sport results components are built on first request from the application
 * component, so they must not be requested before onCreate has run. The Retrofit objects live in
 * static fields that stay null until then.
 */
package com.cydedor;

import android.content.pm.ApplicationInfo;
import androidx.multidex.MultiDexApplication;

import com.alipay.euler.andfix.patch.PatchManager;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.analytics.ExceptionReporter;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.cydedor.common.di.CommonApplicationInjector;
import com.cydedor.common.di.CommonDatabaseModule;
import com.cydedor.common.di.CommonGlobalModule;
import com.cydedor.common.di.CommonHttpClientModule;
import com.cydedor.common.di.CommonRepositoryModule;
import com.cydedor.common.di.CommonsComponent;
import com.cydedor.common.di.DaggerCommonsComponent;
import com.cydedor.common.os.ssl.Tls12SocketConverter;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.database.DBHelper;
import com.cydedor.internal.ApplicationComponent;
import com.cydedor.internal.ApplicationModule;
import com.cydedor.internal.DaggerApplicationComponent;
import com.cydedor.internal.DaggerLiveBetComponent;
import com.cydedor.internal.DaggerSportResultComponent;
import com.cydedor.internal.LiveBetComponent;
import com.cydedor.internal.MarketConfigImpl;
import com.cydedor.internal.SportResultComponent;
import com.cydedor.internal.livebet.LiveBetModule;
import com.cydedor.internal.sportresults.SportResultsModule;
import com.cydedor.internal.update.FabricMetricHandler;
import com.cydedor.internal.update.V1ConfigUpdateFeature;
import com.cydedor.lucky6.internal.DaggerLuckySixComponent;
import com.cydedor.lucky6.internal.LuckySixComponent;
import com.cydedor.lucky6.internal.LuckySixComponentInjector;
import com.cydedor.service.ApiService;
import com.cydedor.util.AnswersWrapper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import io.fabric.sdk.android.Fabric;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class MozzartApplication extends MultiDexApplication implements CommonApplicationInjector, LuckySixComponentInjector {

    public static Tracker tracker;
    protected static Retrofit retrofit;
    protected static ApiService service;
    public static GoogleAnalytics analytics;

    protected ApplicationComponent applicationComponent;

    protected SportResultComponent sportResultsComponent;
    protected LiveBetComponent liveBetComponent;
    protected LuckySixComponent luckySixComponent;
    protected CommonsComponent commonsComponent;

    private PatchManager patchManager;

    private String username;
    private Tls12SocketConverter tls12SocketConverter;

    @Override
    public void onCreate() {
        super.onCreate();
        // A failure while loading patches is only printed, so startup goes on without patches.
        try {
            patchManager = new PatchManager(this);
            patchManager.init("20.10");
            patchManager.loadPatch();
        } catch (Exception e) {
            e.printStackTrace();
        }
        analytics = GoogleAnalytics.getInstance(this);
        // Hits are stored locally and sent every 1800 seconds.
        analytics.setLocalDispatchPeriod(1800);

        MetricEmitter.init(new FabricMetricHandler());
        tracker = analytics.newTracker(getString(R.string.ga_key));
        tracker.enableAdvertisingIdCollection(true);
        tracker.enableAutoActivityTracking(true);

        Fabric.with(this, new Crashlytics());

        // The reporter wraps the current default handler, so that handler stays in the chain and
        // still receives each crash after it is reported.
        Thread.UncaughtExceptionHandler myHandler = new ExceptionReporter(
                tracker, // Currently used Tracker.
                Thread.getDefaultUncaughtExceptionHandler(), // Current default uncaught exception handler.
                this); // Context of the application.

        // FLAG_DEBUGGABLE is set for debuggable builds, so only the other builds get the custom
        // exception parser.
        boolean isDebuggable =  ( 0 != ( getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE ) );
        if (!isDebuggable) {
            // Release builds report exceptions through the custom parser.
            ((ExceptionReporter) myHandler).setExceptionParser(new AnalyticsExceptionParser());
        }

        // Make myHandler the new default uncaught exception handler.
        Thread.setDefaultUncaughtExceptionHandler(myHandler);

        // Both timeouts are 30 seconds. Retry on connection failure is on only when the groupation
        // resource equals 10, the same test that adds the interceptor below.
        OkHttpClient.Builder builderHttp = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(getResources().getInteger(R.integer.groupation) == 10);

        if(getResources().getInteger(R.integer.groupation) == 10){
            // Logs one event for each non-successful status and another with the URL and the time
            // between send and receive; sent at 1000 ms and received at 1250 ms logs 250. Any
            // exception while logging is swallowed, and the response is still returned.
            builderHttp.addNetworkInterceptor(chain -> {
                Response response = chain.proceed(chain.request());
                try{
                    if(!response.isSuccessful()) {
                        CustomEvent event = new CustomEvent("Network error kenya");
                        event.putCustomAttribute("Error code", response.code());
                        AnswersWrapper.logCustom(event);
                    }
                    long tx = response.sentRequestAtMillis();
                    long rx = response.receivedResponseAtMillis();
                    CustomEvent event = new CustomEvent("Network response time");
                    event.putCustomAttribute("URL", chain.request().url().toString());
                    event.putCustomAttribute("ms", (rx-tx));
                    event.putCustomAttribute("Groupation", getResources().getInteger(R.integer.groupation));
                    AnswersWrapper.logCustom(event);
                } catch (Exception e){
                    //Skip issue
                }
                return response;
            });
        }

        tls12SocketConverter = new Tls12SocketConverter();

        // The converter returns the builder to use, so its result replaces builderHttp before
        // build is called.
        builderHttp = tls12SocketConverter.enableTls12OnPreLollipop(builderHttp);

        OkHttpClient okHttpClient  = builderHttp.build();

        // Every ApiService call goes to the base URL from the api string resource, over the client
        // built above, with Jackson converting the bodies.
        retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.api))
                .addConverterFactory(JacksonConverterFactory.create())
                .client(okHttpClient)
                .build();

        service = retrofit.create(ApiService.class);

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).build();
        ImageLoader.getInstance().init(config);

        // The repository, global, HTTP and database modules are all bound here. Both components
        // below reuse this same commonsComponent instance.
        commonsComponent = DaggerCommonsComponent
                    .builder().commonRepositoryModule(new CommonRepositoryModule())
                    .commonGlobalModule(new CommonGlobalModule(this,new V1ConfigUpdateFeature()))
                    .commonHttpClientModule(new CommonHttpClientModule(this,new MarketConfigImpl()))
                    .commonDatabaseModule(new CommonDatabaseModule(new DBHelper(this)))
                    .build();

        applicationComponent = DaggerApplicationComponent.builder()
                .commonsComponent(commonsComponent)
                .applicationModule(new ApplicationModule(this))
                .build();

        luckySixComponent = DaggerLuckySixComponent
                .builder()
                .commonsComponent(commonsComponent)
                .build();

        // Injects this application's own fields from applicationComponent, which must already be
        // built at this point.
        applicationComponent.inject(this);
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    /**
     * Static access to the same service; it returns null if called before onCreate.
     */
    public static ApiService getAPIService() {
        return service;
    }

    public ApiService getRestService() {
        return service;
    }

    /**
     * Built on the first request from the application component and reused afterwards. Calling
     * buildLiveBetComponent directly replaces the cached instance.
     */
    public LiveBetComponent getLiveBetComponent() {
        if (liveBetComponent == null)
            buildLiveBetComponent();
        return liveBetComponent;
    }

    /**
     * Follows the same build-on-first-request pattern as getLiveBetComponent, using
     * SportResultsModule.
     */
    public SportResultComponent getSportResultsComponent() {
        if (sportResultsComponent == null)
            buildSportResultsComponent();
        return sportResultsComponent;
    }

    public void buildLiveBetComponent() {
        liveBetComponent = DaggerLiveBetComponent.builder()
                .applicationComponent(getApplicationComponent())
                .liveBetModule(new LiveBetModule())
                .build();
    }

    public void buildSportResultsComponent() {
        sportResultsComponent = DaggerSportResultComponent.builder()
                .applicationComponent(getApplicationComponent())
                .sportResultsModule(new SportResultsModule())
                .build();
    }

    /**
     * The username is held only in memory on the application object and is null until setUsername
     * is called.
     */
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public CommonsComponent getCommonComponent() {
        return commonsComponent;
    }

    @Override
    public LuckySixComponent getLuckySixComponent() {
        return luckySixComponent;
    }
}
