package com.cydedor.user.fragments.payin;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills SMSPayinFragment's package-private userProvider field, taking a fresh value from the
 * provider on each injectMembers call.
 */
public final class SMSPayinFragment_MembersInjector implements MembersInjector<SMSPayinFragment> {
    private final Provider<UserSessionProvider> userProviderProvider;

    public SMSPayinFragment_MembersInjector(Provider<UserSessionProvider> userProviderProvider) {
        assert userProviderProvider != null;
        this.userProviderProvider = userProviderProvider;
    }

    public static MembersInjector<SMSPayinFragment> create(Provider<UserSessionProvider> userProviderProvider) {
        return new SMSPayinFragment_MembersInjector(userProviderProvider);
    }

    @Override
    public void injectMembers(SMSPayinFragment instance) {
        // A null target fails at once, with a clear message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.userProvider = userProviderProvider.get();
    }
}
