package com.cydedor.casino;

import com.cydedor.BaseActivity_MembersInjector;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.Config;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of a CasinoGameActivity. The config goes through the BaseActivity
 * injector, and the session provider is assigned directly.
 */
public final class CasinoGameActivity_MembersInjector implements MembersInjector<CasinoGameActivity> {
    private final Provider<Config> configProvider;
    private final Provider<UserSessionProvider> userProvider;

    public CasinoGameActivity_MembersInjector(Provider<Config> configProvider, Provider<UserSessionProvider> userProvider) {
        assert configProvider != null;
        this.configProvider = configProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    public static MembersInjector<CasinoGameActivity> create(Provider<Config> configProvider, Provider<UserSessionProvider> userProvider) {
        return new CasinoGameActivity_MembersInjector(configProvider, userProvider);
    }

    @Override
    public void injectMembers(CasinoGameActivity instance) {
        // A null activity fails here at once, before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectConfig(instance, configProvider);
        // Each injection asks the provider again, so whether two screens share one session
        // provider depends on its binding.
        instance.userProvider = userProvider.get();
    }
}
