/*
 * Defines how the app-wide objects are built for ApplicationComponent, all from the single
 * Application passed in. Construction first applies an optional locale override to the
 * application's resources. After that, each @Provides method returns that Application, creates a
 * helper or presenter with it, or, for ReportTracker, combines two other bindings. Every method is
 * @GlobalScope, so Dagger calls each at most once per component and reuses the result.
 */
package com.cydedor.internal;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.cocosw.favor.FavorAdapter;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.database.DBHelper;
import com.cydedor.database.FavouriteCompetitionMatchHelper;
import com.cydedor.database.PendingTopicsHelper;
import com.cydedor.database.UnsubscribedMatchesHelper;
import com.cydedor.database.UnsubscribedTicketsHelper;
import com.cydedor.gcm.helper.SubscriptionHelper;
import com.cydedor.register.kenyaregistration.KenyaRegistrationFeature;
import com.cydedor.register.kenyaregistration.KenyaRegistrationPresenter;
import com.cydedor.register.kenyaregistration.PinFormFeature;
import com.cydedor.register.kenyaregistration.PinFormPresenter;
import com.cydedor.scopes.GlobalScope;
import com.cydedor.service.ApiService;
import com.cydedor.sport.search.SearchFeature;
import com.cydedor.sport.search.SearchPresenter;
import com.cydedor.util.Config;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.LifeCycleController;
import com.cydedor.util.ReportTracker;

import dagger.Provides;

import java.util.Locale;

@dagger.Module
public class ApplicationModule {
    /**
     * Stored as Application so the objects built here hold a long-lived context rather than an
     * activity.
     */
    private Application context;

    public ApplicationModule(Application context) {
        this.context = context;
        // TextUtils.isEmpty treats both null and an empty string as no override, which leaves the
        // device locale in place.
        String id = context.getResources().getString(R.string.locale_id);
        if (!TextUtils.isEmpty(id)) {
            try {
                Resources resources = context.getResources();
                DisplayMetrics dm = resources.getDisplayMetrics();
                Configuration conf = resources.getConfiguration();
                // The resource string is used as the language argument of Locale, and
                // updateConfiguration then applies it to the resources obtained from this context.
                conf.locale = new Locale(id);
                resources.updateConfiguration(conf, dm);
            } catch (Exception e) {
                e.printStackTrace();
                CrashlyticsWrapper.logException(e);
            }
        }
    }

    @GlobalScope
    @Provides
    Context provide() {
        return context;
    }

    @GlobalScope
    @Provides
    Config provideConfig(Context context) {
        // FavorAdapter builds an implementation of the Config interface at runtime, and scoping
        // keeps it to one instance.
        return new FavorAdapter.Builder(context).build().create(Config.class);
    }

    @GlobalScope
    @Provides
    DBHelper provideDBHelper(Context context) {
        return new DBHelper(context);
    }

    @GlobalScope
    @Provides
    PendingTopicsHelper providePendingTopicsHelper(Context context) {
        return new PendingTopicsHelper(context);
    }

    @GlobalScope
    @Provides
    UnsubscribedMatchesHelper provideUnsubscribedMatchesHelper(Context context) {
        return new UnsubscribedMatchesHelper(context);
    }


    @GlobalScope
    @Provides
    UnsubscribedTicketsHelper provideUnsubscribedTicketsHelper(Context context) {
        return new UnsubscribedTicketsHelper(context);
    }

    @GlobalScope
    @Provides
    SubscriptionHelper provideSubscriptionHelper(Context context) {
        return new SubscriptionHelper(context);
    }

    @GlobalScope
    @Provides
    UserSessionProvider provider() {
        return new UserSessionProvider();
    }

    @GlobalScope
    @Provides
    ApiService service() {
        // Cast to MozzartApplication: if the module is built with any other Application, this
        // throws ClassCastException the first time ApiService is requested.
        return ((MozzartApplication) context).getRestService();
    }

    @GlobalScope
    @Provides
    LifeCycleController controler() {
        return new LifeCycleController(context);
    }

    @GlobalScope
    @Provides
    ReportTracker provideTracker(UserSessionProvider userSessionProvider, Config config) {
        // Both arguments come from this module's scoped bindings, so the tracker shares the same
        // session provider and Config as the rest of the graph.
        return new ReportTracker(userSessionProvider, config);
    }

    @GlobalScope
    @Provides
    SearchPresenter provideSearchPresenter(Context context) {
        return new SearchPresenter(context);
    }

    @GlobalScope
    @Provides
    SearchFeature provideSearchFeature(Context context) {
        return new SearchFeature(context);
    }

    @GlobalScope
    @Provides
    FavouriteCompetitionMatchHelper provideFavouriteCompetitionMatchHelper() {
        // Uses the stored field instead of a Context parameter. It is the same Application, and
        // the generated factory needs no context provider.
        return new FavouriteCompetitionMatchHelper(context);
    }

    @GlobalScope
    @Provides
    KenyaRegistrationFeature provideKenyaRegistrationFeature(Context context) {
        return new KenyaRegistrationFeature(context);
    }

    @GlobalScope
    @Provides
    KenyaRegistrationPresenter provideKenyaRegistritionPresenter(Context context) {
        return new KenyaRegistrationPresenter(context);
    }

    @GlobalScope
    @Provides
    PinFormPresenter providePinFormPresenter(Context context) {
        return new PinFormPresenter(context);
    }

    @GlobalScope
    @Provides
    PinFormFeature providePinFormFeature(Context context) {
        return new PinFormFeature(context);
    }
}
