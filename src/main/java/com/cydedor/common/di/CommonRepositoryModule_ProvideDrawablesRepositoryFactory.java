/*
 * Hands out a DrawablesRepository that CommonRepositoryModule makes from a DrawablesDataProvider
 * and a PreferenceWrapper. Both are resolved from providers when get() runs and passed to the
 * static provideDrawablesRepository, which rejects a null result.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.DrawablesRepository;
import com.cydedor.data.repository.sources.entities.DrawablesDataProvider;
import com.cydedor.data.support.PreferenceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: nothing is cached here or marked for caching, so each get() reaches the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonRepositoryModule_ProvideDrawablesRepositoryFactory implements Factory<DrawablesRepository> {
  private final CommonRepositoryModule module;

  private final Provider<DrawablesDataProvider> drawablesDataProvider;

  private final Provider<PreferenceWrapper> preferenceWrapper;

  public CommonRepositoryModule_ProvideDrawablesRepositoryFactory(CommonRepositoryModule module,
      Provider<DrawablesDataProvider> drawablesDataProvider,
      Provider<PreferenceWrapper> preferenceWrapper) {
    this.module = module;
    this.drawablesDataProvider = drawablesDataProvider;
    this.preferenceWrapper = preferenceWrapper;
  }

  @Override
  public DrawablesRepository get() {
    // Java's left-to-right argument order resolves the data provider before the preference
    // wrapper; if the first throws, the wrapper is never requested.
    return provideDrawablesRepository(module, drawablesDataProvider.get(), preferenceWrapper.get());
  }

  public static DrawablesRepository provideDrawablesRepository(CommonRepositoryModule instance,
      DrawablesDataProvider drawablesDataProvider, PreferenceWrapper preferenceWrapper) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDrawablesRepository(drawablesDataProvider, preferenceWrapper));
  }
}
