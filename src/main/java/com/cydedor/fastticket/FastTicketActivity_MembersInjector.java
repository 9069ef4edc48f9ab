package com.cydedor.fastticket;

import com.cydedor.BaseActivity_MembersInjector;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.database.DBHelper;
import com.cydedor.util.Config;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets FastTicketActivity's injected fields: first the base activity's config, then userProvider
 * and dbHelper.
 */
public final class FastTicketActivity_MembersInjector implements MembersInjector<FastTicketActivity> {
    private final Provider<Config> configProvider;
    private final Provider<UserSessionProvider> userProvider;
    private final Provider<DBHelper> dbHelperProvider;

    public FastTicketActivity_MembersInjector(Provider<Config> configProvider, Provider<UserSessionProvider> userProvider, Provider<DBHelper> dbHelperProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider passes
        // here and fails later at get().
        assert configProvider != null;
        this.configProvider = configProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert dbHelperProvider != null;
        this.dbHelperProvider = dbHelperProvider;
    }

    public static MembersInjector<FastTicketActivity> create(Provider<Config> configProvider, Provider<UserSessionProvider> userProvider, Provider<DBHelper> dbHelperProvider) {
        return new FastTicketActivity_MembersInjector(configProvider, userProvider, dbHelperProvider);
    }

    @Override
    public void injectMembers(FastTicketActivity instance) {
        // Fails at once with a message instead of at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class fields are set through BaseActivity's own injector before the fields of
        // this class.
        BaseActivity_MembersInjector.injectConfig(instance, configProvider);
        // get() is called on each injection. Whether it returns a new instance depends on the
        // provider.
        instance.userProvider = userProvider.get();
        instance.dbHelper = dbHelperProvider.get();
    }
}
