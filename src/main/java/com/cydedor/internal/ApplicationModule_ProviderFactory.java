package com.cydedor.internal;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the user session from ApplicationModule.provider(). Nothing is cached here, so every
 * get calls the module again.
 */
public final class ApplicationModule_ProviderFactory implements Factory<UserSessionProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProviderFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserSessionProvider get() {
    // A null from provider() throws a NullPointerException here, so null is never injected.
    return Preconditions.checkNotNull(
        module.provider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserSessionProvider> create(ApplicationModule module) {
    return new ApplicationModule_ProviderFactory(module);
  }
}
