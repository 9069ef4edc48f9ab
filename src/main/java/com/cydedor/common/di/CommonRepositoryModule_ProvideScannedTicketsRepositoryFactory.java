/*
 * Supplies a ScannedTicketsRepository by passing a ScannedTicketsDataProvider to
 * CommonRepositoryModule.provideScannedTicketsRepository. Every get() resolves that Provider and
 * invokes the module again, returning the result only after a null check. The class holds just the
 * module and the Provider. ScopeMetadata records CommonScope, but nothing here caches by it.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.ScannedTicketsRepository;
import com.cydedor.data.repository.sources.entities.ScannedTicketsDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRepositoryModule_ProvideScannedTicketsRepositoryFactory implements Factory<ScannedTicketsRepository> {
  private final CommonRepositoryModule module;

  private final Provider<ScannedTicketsDataProvider> scannedTicketsDataProvider;

  public CommonRepositoryModule_ProvideScannedTicketsRepositoryFactory(
      CommonRepositoryModule module,
      Provider<ScannedTicketsDataProvider> scannedTicketsDataProvider) {
    this.module = module;
    this.scannedTicketsDataProvider = scannedTicketsDataProvider;
  }

  @Override
  public ScannedTicketsRepository get() {
    // The data provider is resolved at call time, so the Provider itself decides whether
    // successive calls share one instance.
    return provideScannedTicketsRepository(module, scannedTicketsDataProvider.get());
  }

  public static CommonRepositoryModule_ProvideScannedTicketsRepositoryFactory create(
      CommonRepositoryModule module,
      Provider<ScannedTicketsDataProvider> scannedTicketsDataProvider) {
    // Construction only; neither argument is read or checked.
    return new CommonRepositoryModule_ProvideScannedTicketsRepositoryFactory(module, scannedTicketsDataProvider);
  }

  public static ScannedTicketsRepository provideScannedTicketsRepository(
      CommonRepositoryModule instance, ScannedTicketsDataProvider scannedTicketsDataProvider) {
    // Turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScannedTicketsRepository(scannedTicketsDataProvider));
  }
}
