/*
 * Fills the fragment's userProvider field from a Provider when asked to inject a fragment
 * instance. The static create() only wraps the constructor. A null instance throws
 * NullPointerException, and get() is called on the provider once per injection.
 */
package com.cydedor.user.fragments.lototicketsoverview;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotoTicketOverviewFragment_MembersInjector implements MembersInjector<LotoTicketOverviewFragment> {

    public LotoTicketOverviewFragment_MembersInjector(Provider<UserSessionProvider> userProvider) {
        // This check runs only when Java assertions are enabled.
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    public static MembersInjector<LotoTicketOverviewFragment> create(Provider<UserSessionProvider> userProvider) {
        return new LotoTicketOverviewFragment_MembersInjector(userProvider);
    }

    @Override
    public void injectMembers(LotoTicketOverviewFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.userProvider = userProvider.get();
        }
    }

    private final Provider<UserSessionProvider> userProvider;

}
