package com.cydedor.login;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.support.CredentialStorage;
import com.cydedor.gcm.helper.SubscriptionHelper;
import com.cydedor.util.Config;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the five fields of LoginActivity from their providers. The fields must not be private for
 * this to compile.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<UserSessionProvider> userSessionProviderProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<CredentialStorage> credentialStorageProvider;
    private final Provider<Config> configProvider;
    private final Provider<SubscriptionHelper> subscriptionHelperProvider;

    public LoginActivity_MembersInjector(Provider<UserSessionProvider> userSessionProviderProvider, Provider<UserRepository> userRepositoryProvider, Provider<CredentialStorage> credentialStorageProvider, Provider<Config> configProvider, Provider<SubscriptionHelper> subscriptionHelperProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider fails only
        // later, in injectMembers.
        assert userSessionProviderProvider != null;
        this.userSessionProviderProvider = userSessionProviderProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert credentialStorageProvider != null;
        this.credentialStorageProvider = credentialStorageProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert subscriptionHelperProvider != null;
        this.subscriptionHelperProvider = subscriptionHelperProvider;
    }

    /**
     * This gives the same result as calling the constructor.
     */
    public static MembersInjector<LoginActivity> create(Provider<UserSessionProvider> userSessionProviderProvider, Provider<UserRepository> userRepositoryProvider, Provider<CredentialStorage> credentialStorageProvider, Provider<Config> configProvider, Provider<SubscriptionHelper> subscriptionHelperProvider) {
        return new LoginActivity_MembersInjector(userSessionProviderProvider, userRepositoryProvider, credentialStorageProvider, configProvider, subscriptionHelperProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // A null activity is rejected before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection, in this order. Unscoped providers may hand
        // out a new instance each time.
        instance.userSessionProvider = userSessionProviderProvider.get();
        instance.userRepository = userRepositoryProvider.get();
        instance.credentialStorage = credentialStorageProvider.get();
        instance.config = configProvider.get();
        instance.subscriptionHelper = subscriptionHelperProvider.get();
    }
}
