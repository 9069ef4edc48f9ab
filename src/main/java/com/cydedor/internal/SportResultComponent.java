package com.cydedor.internal;

import com.cydedor.internal.sportresults.SportResultsModule;
import com.cydedor.internal.sportresults.SportResultsScope;
import com.cydedor.sportresults.NewSportResultsActivity;

import dagger.Component;

/**
 * The sport results screen's component: its presenter and feature (SportResultsModule, one of each
 * per component), on top of the application component's API service, database and context.
 */
@SportResultsScope
@Component(dependencies = ApplicationComponent.class, modules = SportResultsModule.class)
public interface SportResultComponent {

    /**
     * Repeated calls on one component hand out the same presenter; another component gives
     * another.
     */
    void inject(NewSportResultsActivity newSportResultsActivity);
}
