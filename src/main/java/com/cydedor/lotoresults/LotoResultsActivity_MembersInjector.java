/*
 * Fills a LotoResultsActivity's injected members. The constructor or create only stores the two
 * providers. Each injectMembers call hands the config provider to BaseActivity's injector and then
 * sets userProvider from its own provider.
 */
package com.cydedor.lotoresults;

import com.cydedor.BaseActivity_MembersInjector;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotoResultsActivity_MembersInjector implements MembersInjector<LotoResultsActivity> {
    private final Provider<Config> configProvider;

    private final Provider<UserSessionProvider> userProvider;

    public LotoResultsActivity_MembersInjector(Provider<Config> configProvider, Provider<UserSessionProvider> userProvider) {
        assert configProvider != null;
        this.configProvider = configProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    public static MembersInjector<LotoResultsActivity> create(Provider<Config> configProvider, Provider<UserSessionProvider> userProvider) {
        return new LotoResultsActivity_MembersInjector(configProvider, userProvider);
    }

    @Override
    public void injectMembers(LotoResultsActivity instance) {
        // Null is rejected before any field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass member is set by BaseActivity_MembersInjector.injectConfig, which is
        // passed the provider itself rather than a value taken from it.
        BaseActivity_MembersInjector.injectConfig(instance, configProvider);
        instance.userProvider = userProvider.get();
    }
}
