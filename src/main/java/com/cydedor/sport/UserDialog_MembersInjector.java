package com.cydedor.sport;

import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.util.Config;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector; it writes UserDialog's public config and userRepository fields, taking
 * new values from the providers each time.
 */
public final class UserDialog_MembersInjector implements MembersInjector<UserDialog> {
    private final Provider<Config> configProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public UserDialog_MembersInjector(Provider<Config> configProvider, Provider<UserRepository> userRepositoryProvider) {
        // Asserts run only with assertions enabled; a null provider otherwise fails in
        // injectMembers.
        assert configProvider != null;
        this.configProvider = configProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static MembersInjector<UserDialog> create(Provider<Config> configProvider, Provider<UserRepository> userRepositoryProvider) {
        return new UserDialog_MembersInjector(configProvider, userRepositoryProvider);
    }

    @Override
    public void injectMembers(UserDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.config = configProvider.get();
        instance.userRepository = userRepositoryProvider.get();
    }
}
