/*
 * Provides a LimitsRepository. get() fetches a LimitsDataProvider from the stored provider and
 * calls the static provideLimitsRepository, which delegates to CommonRepositoryModule and refuses
 * a null return. create() and the constructor take the same two arguments.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.LimitsRepository;
import com.cydedor.data.repository.sources.entities.LimitsDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * CommonScope is kept only as metadata, so reuse across calls is not handled inside this class.
 */
@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
public final class CommonRepositoryModule_ProvideLimitsRepositoryFactory implements Factory<LimitsRepository> {
  private final CommonRepositoryModule module;

  private final Provider<LimitsDataProvider> limitsDataProvider;

  /**
   * Arguments are kept unchecked; a null one fails only once get() dereferences it.
   */
  public CommonRepositoryModule_ProvideLimitsRepositoryFactory(CommonRepositoryModule module,
      Provider<LimitsDataProvider> limitsDataProvider) {
    this.module = module;
    this.limitsDataProvider = limitsDataProvider;
  }

  @Override
  public LimitsRepository get() {
    return provideLimitsRepository(module, limitsDataProvider.get());
  }

  public static CommonRepositoryModule_ProvideLimitsRepositoryFactory create(
      CommonRepositoryModule module, Provider<LimitsDataProvider> limitsDataProvider) {
    return new CommonRepositoryModule_ProvideLimitsRepositoryFactory(module, limitsDataProvider);
  }

  public static LimitsRepository provideLimitsRepository(CommonRepositoryModule instance,
      LimitsDataProvider limitsDataProvider) {
    // The non-null check applies to the module's output, not to the limitsDataProvider argument
    // passed in.
    return Preconditions.checkNotNullFromProvides(instance.provideLimitsRepository(limitsDataProvider));
  }
}
