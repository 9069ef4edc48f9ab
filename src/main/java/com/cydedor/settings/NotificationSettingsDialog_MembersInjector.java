package com.cydedor.settings;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.Config;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector; it writes config and userProvider straight into the dialog, so those
 * fields cannot be private.
 */
public final class NotificationSettingsDialog_MembersInjector implements MembersInjector<NotificationSettingsDialog> {
    private final Provider<Config> configProvider;
    private final Provider<UserSessionProvider> userProviderProvider;

    public NotificationSettingsDialog_MembersInjector(Provider<Config> configProvider, Provider<UserSessionProvider> userProviderProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails in
        // injectMembers.
        assert configProvider != null;
        this.configProvider = configProvider;
        assert userProviderProvider != null;
        this.userProviderProvider = userProviderProvider;
    }

    public static MembersInjector<NotificationSettingsDialog> create(Provider<Config> configProvider, Provider<UserSessionProvider> userProviderProvider) {
        return new NotificationSettingsDialog_MembersInjector(configProvider, userProviderProvider);
    }

    @Override
    public void injectMembers(NotificationSettingsDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // New values are fetched on every injection.
        instance.config = configProvider.get();
        instance.userProvider = userProviderProvider.get();
    }
}
