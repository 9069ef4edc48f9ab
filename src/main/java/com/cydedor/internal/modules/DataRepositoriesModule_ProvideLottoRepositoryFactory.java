/*
 * Supplies a LottoRepository by resolving a LottoDataProvider and handing it to
 * DataRepositoriesModule.provideLottoRepository. get() and the static method share the same path,
 * and the static method adds the null check.
 */
package com.cydedor.internal.modules;

import com.cydedor.data.repository.entities.LottoRepository;
import com.cydedor.data.repository.sources.entities.LottoDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataRepositoriesModule_ProvideLottoRepositoryFactory implements Factory<LottoRepository> {
  private final DataRepositoriesModule module;

  private final Provider<LottoDataProvider> lottoDataProvider;

  public DataRepositoriesModule_ProvideLottoRepositoryFactory(DataRepositoriesModule module,
      Provider<LottoDataProvider> lottoDataProvider) {
    this.module = module;
    this.lottoDataProvider = lottoDataProvider;
  }

  @Override
  public LottoRepository get() {
    // The Provider is asked for a fresh value on every call, and the module runs each time; this
    // class keeps no instance of its own.
    return provideLottoRepository(module, lottoDataProvider.get());
  }

  public static DataRepositoriesModule_ProvideLottoRepositoryFactory create(
      DataRepositoriesModule module, Provider<LottoDataProvider> lottoDataProvider) {
    return new DataRepositoriesModule_ProvideLottoRepositoryFactory(module, lottoDataProvider);
  }

  public static LottoRepository provideLottoRepository(DataRepositoriesModule module,
      LottoDataProvider lottoDataProvider) {
    // Throws NullPointerException if the module returns null, so a missing repository fails here
    // rather than later.
    return Preconditions.checkNotNullFromProvides(module.provideLottoRepository(lottoDataProvider));
  }
}
