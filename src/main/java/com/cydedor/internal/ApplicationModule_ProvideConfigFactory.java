package com.cydedor.internal;

import android.content.Context;
import com.cydedor.util.Config;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationModule_ProvideConfigFactory implements Factory<Config> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideConfigFactory(ApplicationModule module, Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled. Without them, a null module or provider
    // fails later, in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Config get() {
    // A null from the module throws NullPointerException with this message, so get() never returns
    // null. Each call asks the module again and keeps nothing.
    return Preconditions.checkNotNull(
        module.provideConfig(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Config> create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideConfigFactory(module, contextProvider);
  }
}
