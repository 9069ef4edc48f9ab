package com.cydedor.user.fragments.payin;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TrustlyPayinFragment_MembersInjector implements MembersInjector<TrustlyPayinFragment> {
    private final Provider<UserSessionProvider> userProviderProvider;

    public TrustlyPayinFragment_MembersInjector(Provider<UserSessionProvider> userProviderProvider) {
        assert userProviderProvider != null;
        this.userProviderProvider = userProviderProvider;
    }

    public static MembersInjector<TrustlyPayinFragment> create(Provider<UserSessionProvider> userProviderProvider) {
        return new TrustlyPayinFragment_MembersInjector(userProviderProvider);
    }

    @Override
    public void injectMembers(TrustlyPayinFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.userProvider = userProviderProvider.get();
    }
}
