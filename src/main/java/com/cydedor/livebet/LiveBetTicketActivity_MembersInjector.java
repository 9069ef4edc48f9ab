package com.cydedor.livebet;

import com.cydedor.BaseActivity_MembersInjector;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.livebet.presenters.LiveBetTicketPresenter;
import com.cydedor.util.Config;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the activity's injected fields: config through BaseActivity's injector, then userProvider
 * and presenter.
 */
public final class LiveBetTicketActivity_MembersInjector implements MembersInjector<LiveBetTicketActivity> {
    private final Provider<Config> configProvider;
    private final Provider<UserSessionProvider> userProvider;
    private final Provider<LiveBetTicketPresenter> presenterProvider;

    public LiveBetTicketActivity_MembersInjector(Provider<Config> configProvider, Provider<UserSessionProvider> userProvider, Provider<LiveBetTicketPresenter> presenterProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null provider fails
        // later, inside injectMembers.
        assert configProvider != null;
        this.configProvider = configProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LiveBetTicketActivity> create(Provider<Config> configProvider, Provider<UserSessionProvider> userProvider, Provider<LiveBetTicketPresenter> presenterProvider) {
        return new LiveBetTicketActivity_MembersInjector(configProvider, userProvider, presenterProvider);
    }

    @Override
    public void injectMembers(LiveBetTicketActivity instance) {
        // A null activity fails here with a message, before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectConfig(instance, configProvider);
        instance.userProvider = userProvider.get();
        // Each injection calls get(); whether the same presenter comes back depends on the
        // provider.
        instance.presenter = presenterProvider.get();
    }
}
