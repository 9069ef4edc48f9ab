/*
 * Declares how the sport-results screen is wired: the feature is built from the API service, the
 * database helper and a Context, and the presenter receives that feature.
 */
package com.cydedor.internal.sportresults;

import android.content.Context;

import com.cydedor.database.DBHelper;
import com.cydedor.service.ApiService;
import com.cydedor.sportresults.features.SportResultsFeature;
import com.cydedor.sportresults.presenters.SportResultsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SportResultsModule {

    /**
     * Both bindings carry SportResultsScope, so a component of that scope keeps one instance of
     * each for its lifetime.
     */
    @SportResultsScope
    @Provides
    SportResultsPresenter sportResultsPresenter(SportResultsFeature feature) {
        return new SportResultsPresenter(feature);
    }

    @SportResultsScope
    @Provides
    SportResultsFeature sportResultsFeature(ApiService apiService, DBHelper dbHelper, Context context) {
        return new SportResultsFeature(apiService, dbHelper, context);
    }
}
