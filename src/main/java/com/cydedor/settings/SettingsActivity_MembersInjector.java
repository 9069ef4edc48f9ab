package com.cydedor.settings;

import com.cydedor.BaseActivity_MembersInjector;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.Config;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector; config is left to BaseActivity's injector, userProvider is written
 * directly and so cannot be private.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
    private final Provider<Config> configProvider;
    private final Provider<UserSessionProvider> userProvider;

    public SettingsActivity_MembersInjector(Provider<Config> configProvider, Provider<UserSessionProvider> userProvider) {
        // Asserts run only when assertions are enabled.
        assert configProvider != null;
        this.configProvider = configProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    public static MembersInjector<SettingsActivity> create(Provider<Config> configProvider, Provider<UserSessionProvider> userProvider) {
        return new SettingsActivity_MembersInjector(configProvider, userProvider);
    }

    @Override
    public void injectMembers(SettingsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Gets the provider, not a value.
        BaseActivity_MembersInjector.injectConfig(instance, configProvider);
        instance.userProvider = userProvider.get();
    }
}
