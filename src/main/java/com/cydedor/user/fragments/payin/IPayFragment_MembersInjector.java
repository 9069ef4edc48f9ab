package com.cydedor.user.fragments.payin;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills IPayFragment's package-private userProvider field, taking a fresh value from the provider
 * on each injectMembers call.
 */
public final class IPayFragment_MembersInjector implements MembersInjector<IPayFragment> {
    private final Provider<UserSessionProvider> userProviderProvider;

    public IPayFragment_MembersInjector(Provider<UserSessionProvider> userProviderProvider) {
        assert userProviderProvider != null;
        this.userProviderProvider = userProviderProvider;
    }

    public static MembersInjector<IPayFragment> create(Provider<UserSessionProvider> userProviderProvider) {
        return new IPayFragment_MembersInjector(userProviderProvider);
    }

    @Override
    public void injectMembers(IPayFragment instance) {
        // A null target fails at once, with a clear message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.userProvider = userProviderProvider.get();
    }
}
