package com.cydedor.user.fragments.bettingticketsoverview;

import com.cydedor.database.UnsubscribedMatchesHelper;
import com.cydedor.database.UnsubscribedTicketsHelper;
import com.cydedor.util.Config;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TicketRowsAdapter_MembersInjector implements MembersInjector<TicketRowsAdapter> {
    private final Provider<UnsubscribedMatchesHelper> unsubscribedMatchesHelperProvider;
    private final Provider<UnsubscribedTicketsHelper> unsubscribedTicketsHelperProvider;
    private final Provider<Config> configProvider;

    public TicketRowsAdapter_MembersInjector(Provider<UnsubscribedMatchesHelper> unsubscribedMatchesHelperProvider, Provider<UnsubscribedTicketsHelper> unsubscribedTicketsHelperProvider, Provider<Config> configProvider) {
        // These asserts run only with assertions enabled. Otherwise a null provider throws a
        // NullPointerException at get().
        assert unsubscribedMatchesHelperProvider != null;
        this.unsubscribedMatchesHelperProvider = unsubscribedMatchesHelperProvider;
        assert unsubscribedTicketsHelperProvider != null;
        this.unsubscribedTicketsHelperProvider = unsubscribedTicketsHelperProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    public static MembersInjector<TicketRowsAdapter> create(Provider<UnsubscribedMatchesHelper> unsubscribedMatchesHelperProvider, Provider<UnsubscribedTicketsHelper> unsubscribedTicketsHelperProvider, Provider<Config> configProvider) {
        return new TicketRowsAdapter_MembersInjector(unsubscribedMatchesHelperProvider, unsubscribedTicketsHelperProvider, configProvider);
    }

    @Override
    public void injectMembers(TicketRowsAdapter instance) {
        // A null target fails at once, with a clear message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection, and the adapter keeps whatever it returns
        // then.
        instance.unsubscribedMatchesHelper = unsubscribedMatchesHelperProvider.get();
        instance.unsubscribedTicketsHelper = unsubscribedTicketsHelperProvider.get();
        instance.config = configProvider.get();
    }
}
