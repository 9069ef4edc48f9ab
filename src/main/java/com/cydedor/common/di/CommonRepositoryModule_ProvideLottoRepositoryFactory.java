/*
 * Provides a LottoRepository by resolving a LottoDataProvider at get() time and passing it through
 * the static provideLottoRepository to CommonRepositoryModule, which must not return null.
 * create() builds the factory the same way the constructor does.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.LottoRepository;
import com.cydedor.data.repository.sources.entities.LottoDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marked CommonScope, though no instance is held here between calls.
 */
@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
public final class CommonRepositoryModule_ProvideLottoRepositoryFactory implements Factory<LottoRepository> {
  private final CommonRepositoryModule module;

  private final Provider<LottoDataProvider> lottoDataProvider;

  public CommonRepositoryModule_ProvideLottoRepositoryFactory(CommonRepositoryModule module,
      Provider<LottoDataProvider> lottoDataProvider) {
    // Both values are stored as given and neither is checked until get() uses it.
    this.module = module;
    this.lottoDataProvider = lottoDataProvider;
  }

  @Override
  public LottoRepository get() {
    return provideLottoRepository(module, lottoDataProvider.get());
  }

  public static CommonRepositoryModule_ProvideLottoRepositoryFactory create(
      CommonRepositoryModule module, Provider<LottoDataProvider> lottoDataProvider) {
    return new CommonRepositoryModule_ProvideLottoRepositoryFactory(module, lottoDataProvider);
  }

  public static LottoRepository provideLottoRepository(CommonRepositoryModule instance,
      LottoDataProvider lottoDataProvider) {
    // Throws NullPointerException if the module returns null, rather than letting null be
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLottoRepository(lottoDataProvider));
  }
}
