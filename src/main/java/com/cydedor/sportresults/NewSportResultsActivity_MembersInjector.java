package com.cydedor.sportresults;

import com.cydedor.sportresults.presenters.SportResultsPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills NewSportResultsActivity.presenter with one presenterProvider.get() per injectMembers call.
 */
public final class NewSportResultsActivity_MembersInjector implements MembersInjector<NewSportResultsActivity> {
    private final Provider<SportResultsPresenter> presenterProvider;

    public NewSportResultsActivity_MembersInjector(Provider<SportResultsPresenter> presenterProvider) {
        // This runs only with JVM assertions on; otherwise a null provider fails later, in
        // injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NewSportResultsActivity> create(Provider<SportResultsPresenter> presenterProvider) {
        return new NewSportResultsActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(NewSportResultsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
