/*
 * Creates ClearOmegaUseCase objects for Dagger from a single ICasinoRepository provider. get
 * fetches the repository and passes it to newInstance, which calls the constructor.
 */
package com.cydedor.data.usecase.casino;

import com.cydedor.data.repository.casino.ICasinoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClearOmegaUseCase_Factory implements Factory<ClearOmegaUseCase> {
  private final Provider<ICasinoRepository> casinoRepositoryProvider;

  public ClearOmegaUseCase_Factory(Provider<ICasinoRepository> casinoRepositoryProvider) {
    this.casinoRepositoryProvider = casinoRepositoryProvider;
  }

  @Override
  public ClearOmegaUseCase get() {
    // A new use case is built on every call, and the provider is consulted each time rather than
    // once at construction.
    return newInstance(casinoRepositoryProvider.get());
  }

  public static ClearOmegaUseCase_Factory create(
      Provider<ICasinoRepository> casinoRepositoryProvider) {
    return new ClearOmegaUseCase_Factory(casinoRepositoryProvider);
  }

  public static ClearOmegaUseCase newInstance(ICasinoRepository casinoRepository) {
    return new ClearOmegaUseCase(casinoRepository);
  }
}
