package com.cydedor.internal;

import android.content.Context;
import com.cydedor.sport.search.SearchFeature;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationModule_ProvideSearchFeatureFactory implements Factory<SearchFeature> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSearchFeatureFactory(ApplicationModule module, Provider<Context> contextProvider) {
    // The asserts check only when assertions are enabled. Otherwise a null argument fails later,
    // in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchFeature get() {
    // Every get() asks the module again with a fresh Context, keeping no instance. A null feature
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSearchFeature(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchFeature> create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSearchFeatureFactory(module, contextProvider);
  }
}
