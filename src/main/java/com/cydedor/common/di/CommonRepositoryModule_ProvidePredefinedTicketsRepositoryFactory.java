/*
 * Supplies a PredefinedTicketsRepository by resolving a PredefinedTicketsDataProvider and passing
 * it to CommonRepositoryModule.providePredefinedTicketsRepository. get() resolves the Provider and
 * calls the module on every invocation, so the factory holds no state beyond its two final
 * references. ScopeMetadata names CommonScope, which this class records but does not enforce.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.PredefinedTicketsRepository;
import com.cydedor.data.repository.sources.entities.PredefinedTicketsDataProvider;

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
public final class CommonRepositoryModule_ProvidePredefinedTicketsRepositoryFactory implements Factory<PredefinedTicketsRepository> {
  private final CommonRepositoryModule module;

  // Source of predefined ticket data. It is final, so it stays fixed for the factory's lifetime.
  private final Provider<PredefinedTicketsDataProvider> predefinedTicketsDataProvider;

  public CommonRepositoryModule_ProvidePredefinedTicketsRepositoryFactory(
      CommonRepositoryModule module,
      Provider<PredefinedTicketsDataProvider> predefinedTicketsDataProvider) {
    this.module = module;
    this.predefinedTicketsDataProvider = predefinedTicketsDataProvider;
  }

  @Override
  public PredefinedTicketsRepository get() {
    return providePredefinedTicketsRepository(module, predefinedTicketsDataProvider.get());
  }

  // Builds a factory from the module and the Provider without reading either.
  public static CommonRepositoryModule_ProvidePredefinedTicketsRepositoryFactory create(
      CommonRepositoryModule module,
      Provider<PredefinedTicketsDataProvider> predefinedTicketsDataProvider) {
    return new CommonRepositoryModule_ProvidePredefinedTicketsRepositoryFactory(module, predefinedTicketsDataProvider);
  }

  public static PredefinedTicketsRepository providePredefinedTicketsRepository(
      CommonRepositoryModule instance,
      PredefinedTicketsDataProvider predefinedTicketsDataProvider) {
    // Usable without a factory when the data provider is already in hand. It still throws
    // NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.providePredefinedTicketsRepository(predefinedTicketsDataProvider));
  }
}
