package com.cydedor.internal;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.Config;
import com.cydedor.util.ReportTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationModule_ProvideTrackerFactory implements Factory<ReportTracker> {
  private final ApplicationModule module;

  private final Provider<UserSessionProvider> userSessionProviderProvider;

  private final Provider<Config> configProvider;

  public ApplicationModule_ProvideTrackerFactory(ApplicationModule module, Provider<UserSessionProvider> userSessionProviderProvider, Provider<Config> configProvider) {
    // The asserts check only when assertions are enabled. Otherwise a null module or provider
    // fails later, in get().
    assert module != null;
    this.module = module;
    assert userSessionProviderProvider != null;
    this.userSessionProviderProvider = userSessionProviderProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public ReportTracker get() {
    // userSessionProvider is fetched before config, and each get() fetches both afresh and keeps
    // no tracker. A null tracker from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTracker(userSessionProviderProvider.get(), configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportTracker> create(ApplicationModule module, Provider<UserSessionProvider> userSessionProviderProvider, Provider<Config> configProvider) {
    return new ApplicationModule_ProvideTrackerFactory(module, userSessionProviderProvider, configProvider);
  }
}
