package com.cydedor.loto;

import com.cydedor.BaseActivity_MembersInjector;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.Config;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the activity's injected fields. The asserts only run when assertions are enabled.
 */
public final class MainLotoActivity_MembersInjector implements MembersInjector<MainLotoActivity> {
    private final Provider<Config> configProvider;
    private final Provider<UserSessionProvider> userProvider;
    private final Provider<LotoOffer> lotoOfferProvider;

    public MainLotoActivity_MembersInjector(Provider<Config> configProvider, Provider<UserSessionProvider> userProvider, Provider<LotoOffer> lotoOfferProvider) {
        assert configProvider != null;
        this.configProvider = configProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert lotoOfferProvider != null;
        this.lotoOfferProvider = lotoOfferProvider;
    }

    public static MembersInjector<MainLotoActivity> create(Provider<Config> configProvider, Provider<UserSessionProvider> userProvider, Provider<LotoOffer> lotoOfferProvider) {
        return new MainLotoActivity_MembersInjector(configProvider, userProvider, lotoOfferProvider);
    }

    @Override
    public void injectMembers(MainLotoActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class fields come first, then this class's own fields.
        BaseActivity_MembersInjector.injectConfig(instance, configProvider);
        // Each injection calls get on the providers again; whether instances are shared depends on
        // the provider's scope.
        instance.userProvider = userProvider.get();
        instance.lotoOffer = lotoOfferProvider.get();
    }
}
