package com.cydedor.register;

import com.cydedor.BaseActivity_MembersInjector;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.gcm.helper.SubscriptionHelper;
import com.cydedor.util.Config;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ActivateClubActivity's injected fields: config through BaseActivity's injector, then
 * userProvider and subscriptionHelper.
 */
public final class ActivateClubActivity_MembersInjector implements MembersInjector<ActivateClubActivity> {
    private final Provider<Config> configProvider;
    private final Provider<UserSessionProvider> userProvider;
    private final Provider<SubscriptionHelper> subscriptionHelperProvider;

    public ActivateClubActivity_MembersInjector(Provider<Config> configProvider, Provider<UserSessionProvider> userProvider, Provider<SubscriptionHelper> subscriptionHelperProvider) {
        // These asserts run only with assertions enabled. Otherwise a null provider fails later,
        // when injectMembers calls get().
        assert configProvider != null;
        this.configProvider = configProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert subscriptionHelperProvider != null;
        this.subscriptionHelperProvider = subscriptionHelperProvider;
    }

    public static MembersInjector<ActivateClubActivity> create(Provider<Config> configProvider, Provider<UserSessionProvider> userProvider, Provider<SubscriptionHelper> subscriptionHelperProvider) {
        return new ActivateClubActivity_MembersInjector(configProvider, userProvider, subscriptionHelperProvider);
    }

    @Override
    public void injectMembers(ActivateClubActivity instance) {
        // A null activity fails at once with a clear message instead of inside a field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectConfig(instance, configProvider);
        // get() is called on every injection, so each activity takes whatever instance the
        // provider hands out at that moment.
        instance.userProvider = userProvider.get();
        instance.subscriptionHelper = subscriptionHelperProvider.get();
    }
}
