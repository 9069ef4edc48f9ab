package com.cydedor.sport.search;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets SearchPresenter's package-private searchFeature field, so this class must stay in that
 * package.
 */
public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
    private final Provider<SearchFeature> searchFeatureProvider;

    public SearchPresenter_MembersInjector(Provider<SearchFeature> searchFeatureProvider) {
        assert searchFeatureProvider != null;
        this.searchFeatureProvider = searchFeatureProvider;
    }

    public static MembersInjector<SearchPresenter> create(Provider<SearchFeature> searchFeatureProvider) {
        return new SearchPresenter_MembersInjector(searchFeatureProvider);
    }

    @Override
    public void injectMembers(SearchPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every injection.
        instance.searchFeature = searchFeatureProvider.get();
    }
}
