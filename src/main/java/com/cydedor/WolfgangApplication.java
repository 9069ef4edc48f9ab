/*
 * Sets up process-wide state when the Android application starts: the default locale, push and
 * analytics tools, a default font for inflated views, and a Dagger graph in which a shared
 * CommonsComponent feeds every feature component and the application component. onCreate builds
 * the graph before injecting this object, and only after injection does it hand the injected
 * LifeCycleListener to the process lifecycle. The getter methods are how feature code reaches its
 * component, so they return null until onCreate has built the graph. The class also registers
 * itself for activity callbacks so it can report which MobileCmsHomeActivity, if any, is currently
 * resumed.
 */
package com.cydedor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.cydedor.common.di.CommonApplicationInjector;
import com.cydedor.common.di.CommonDatabaseModule;
import com.cydedor.common.di.CommonGlobalModule;
import com.cydedor.common.di.CommonHttpClientModule;
import com.cydedor.common.di.CommonRepositoryModule;
import com.cydedor.common.di.CommonsComponent;
import com.cydedor.common.di.DaggerCommonsComponent;
import com.cydedor.common.settings.SessionLimitHandler;
import com.cydedor.data.database.WolfgangDatabase;
import com.cydedor.dto.account.SessionLimitResponse;
import com.cydedor.greektombo.internal.DaggerGreekTomboComponent;
import com.cydedor.greektombo.internal.GreekTomboComponent;
import com.cydedor.greektombo.internal.GreekTomboComponentInjector;
import com.cydedor.internal.DaggerWolfgangApplicationComponent;
import com.cydedor.internal.MarketConfigImpl;
import com.cydedor.internal.WolfgangApplicationComponent;
import com.cydedor.internal.build.WolfgangBuildProcedure;
import com.cydedor.internal.modules.BonusCalculatorModule;
import com.cydedor.internal.modules.GlobalEnvironmentModule;
import com.cydedor.internal.update.WolfgangUpdateConfigFeature;
import com.cydedor.livebet.internal.DaggerLiveBetComponent;
import com.cydedor.livebet.internal.LiveBetComponent;
import com.cydedor.livebet.internal.LiveBetComponentInjector;
import com.cydedor.lucky6.internal.DaggerLuckySixComponent;
import com.cydedor.lucky6.internal.LuckySixComponent;
import com.cydedor.lucky6.internal.LuckySixComponentInjector;
import com.cydedor.milionare.internal.DaggerMilionareComponent;
import com.cydedor.milionare.internal.MilionareComponent;
import com.cydedor.milionare.internal.MilionareComponentInjector;
import com.cydedor.mobilecms.home.MobileCmsHomeActivity;
import com.cydedor.mobilecms.internal.DaggerMobileCmsComponent;
import com.cydedor.mobilecms.internal.MobileCmsComponent;
import com.cydedor.mobilecms.internal.MobileCmsComponentInjector;
import com.cydedor.service.helpers.LifeCycleListener;
import com.onesignal.OneSignal;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.Locale;

import javax.inject.Inject;

public class WolfgangApplication extends Application implements CommonApplicationInjector,
        LuckySixComponentInjector,
        MilionareComponentInjector,
        GreekTomboComponentInjector,
        MobileCmsComponentInjector,
        LiveBetComponentInjector, Application.ActivityLifecycleCallbacks {

    /**
     * Shared static copy of the locale built in setUpLocale, which also makes it the JVM default;
     * it is null until onCreate has run.
     */
    public static Locale locale;

    protected WolfgangApplicationComponent applicationComponent;

    protected CommonsComponent commonsComponent;

    protected LuckySixComponent luckySixComponent;

    private MilionareComponent milionareComponent;

    protected GreekTomboComponent greekTomboComponent;

    protected MobileCmsComponent mobileCmsComponent;

    protected LiveBetComponent liveBetComponent;

    @Inject
    LifeCycleListener lifeCycleListener;

    @Inject
    SessionLimitHandler sessionLimitHandler;

    /**
     * Holds a MobileCmsHomeActivity only between its onActivityResumed and onActivityPaused
     * callbacks, and is null at any other time.
     */
    private MobileCmsHomeActivity mobileCmsHomeActivity;

    @Override
    public void onCreate() {
        super.onCreate();

        // Registered before the analyzer check, so resume/pause tracking works in every process,
        // including one that returns early.
        registerActivityLifecycleCallbacks(this);

        setUpLocale();

        // When this reports true, onCreate stops here: no component is built and the injected
        // fields stay null, so every component getter and startTimer must not be relied on in that
        // process.
        if (WolfgangBuildProcedure.isAnalyzerProcess(this)) {
            return;
        }

        String oneSignalAppID = "";

        if (!TextUtils.isEmpty(oneSignalAppID)) {
            OneSignal.setAppId(oneSignalAppID);

            OneSignal.initWithContext(this);
        }

        WolfgangBuildProcedure.buildReleaseTools(this);

        GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // The Calligraphy interceptor applies the given font asset to each inflated text view, and
        // a view can pick a different asset through the R.attr.fontPath attribute.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/ProximaNova-Regular_WS.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        // Must run before inject, because inject goes through applicationComponent, which would
        // still be null at that point.
        buildApplicationComponent();

        applicationComponent.inject(this);

        // Only safe after inject has filled lifeCycleListener; it is given the context before it
        // starts observing so that it has the context when the first lifecycle event arrives.
        lifeCycleListener.setApplicationContext(getApplicationContext());

        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifeCycleListener);

        // The event is only logged when the Facebook SDK is already initialized, so this call
        // never triggers SDK setup itself.
        if(FacebookSdk.isInitialized()){
            final AppEventsLogger appEventsLogger = AppEventsLogger.newLogger(this);
            appEventsLogger.logEvent("App launched");
        }
    }

    /**
     * Protected so a subclass can replace the graph, but any override must still set
     * applicationComponent, because onCreate injects through it right after this call.
     */
    protected void buildApplicationComponent() {
        // Built first because each component below takes this same instance as a dependency, so
        // they all share its HTTP client, repositories and database.
        commonsComponent = DaggerCommonsComponent.builder()
                .commonHttpClientModule(new CommonHttpClientModule(this, new MarketConfigImpl()))
                .commonRepositoryModule(new CommonRepositoryModule())
                .commonGlobalModule(new CommonGlobalModule(this, new WolfgangUpdateConfigFeature()))
                .commonDatabaseModule(new CommonDatabaseModule(new WolfgangDatabase(this)))
                .build();

        luckySixComponent = DaggerLuckySixComponent.builder()
                .commonsComponent(commonsComponent)
                .build();

        greekTomboComponent = DaggerGreekTomboComponent.builder()
                .commonsComponent(commonsComponent)
                .build();

        liveBetComponent = DaggerLiveBetComponent.builder()
                .commonsComponent(commonsComponent)
                .build();

        milionareComponent = DaggerMilionareComponent.builder()
                .commonsComponent(commonsComponent)
                .build();

        mobileCmsComponent = DaggerMobileCmsComponent.builder()
                .commonsComponent(commonsComponent)
                .build();

        applicationComponent = DaggerWolfgangApplicationComponent.builder()
                .commonsComponent(commonsComponent)
                .globalEnvironmentModule(new GlobalEnvironmentModule(this))
                .bonusCalculatorModule(new BonusCalculatorModule(this))
                .build();
    }

    public WolfgangApplicationComponent getWolfgangApplicationComponent() {
        return applicationComponent;
    }

    /**
     * The language, region and script come from string resources, so a different resource
     * configuration changes the process default through Locale.setDefault.
     */
    private void setUpLocale() {
        locale = new Locale.Builder()
                .setLanguage(getString(R.string.language))
                .setRegion(getString(R.string.region))
                .setScript(getString(R.string.script))
                .build();

        if (locale == null) {
            locale = new Locale(getString(R.string.locale));
        }

        Locale.setDefault(locale);
    }

    @Override
    public CommonsComponent getCommonComponent() {
        return commonsComponent;
    }

    @Override
    public LuckySixComponent getLuckySixComponent() {
        return luckySixComponent;
    }

    @Override
    public GreekTomboComponent getGreekTomboComponent() {
        return greekTomboComponent;
    }

    @Override
    public LiveBetComponent getLiveBetComponent() {
        return liveBetComponent;
    }

    @Override
    public MilionareComponent getMilionareComponent() {
        return milionareComponent;
    }

    public LifeCycleListener getLifeCycleListener() {
        return lifeCycleListener;
    }

    @Override
    public MobileCmsComponent getMobileCmsComponent() {
        return mobileCmsComponent;
    }

    /**
     * A null configuration is ignored. Otherwise the session duration goes to the injected
     * SessionLimitHandler, which is only set after onCreate has injected this object.
     */
    public void startTimer(SessionLimitResponse.SessionConfiguration sessionConfiguration) {
        if (sessionConfiguration != null) {
            sessionLimitHandler.setTimer(sessionConfiguration.getSessionDuration());
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
          // A resumed MobileCmsHomeActivity replaces any reference held before, so the field
          // always points to the most recently resumed one.
          if (activity instanceof MobileCmsHomeActivity) {
              mobileCmsHomeActivity = (MobileCmsHomeActivity) activity;
          }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
          // Any MobileCmsHomeActivity pausing clears the field, whichever instance was stored, so
          // no paused activity is kept.
          if (activity instanceof MobileCmsHomeActivity) {
              mobileCmsHomeActivity = null;
          }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    /**
     * Returns null unless a MobileCmsHomeActivity is resumed right now. Callers should check for
     * null before using it.
     */
    public MobileCmsHomeActivity getMobileCmsHomeActivity() {
        return mobileCmsHomeActivity;
    }
}
