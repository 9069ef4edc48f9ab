/*
 * Supplies a ScannedTicketsRepository by resolving a ScannedTicketsDataProvider and handing it to
 * DataRepositoriesModule.provideScannedTicketsRepository. get() routes through the static method,
 * which performs the module call and rejects null.
 */
package com.cydedor.internal.modules;

import com.cydedor.data.repository.entities.ScannedTicketsRepository;
import com.cydedor.data.repository.sources.entities.ScannedTicketsDataProvider;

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
public final class DataRepositoriesModule_ProvideScannedTicketsRepositoryFactory implements Factory<ScannedTicketsRepository> {
  private final DataRepositoriesModule module;

  // Holds ScannedTicketsDataProvider values, despite the shorter field name; it is the module
  // method's only argument.
  private final Provider<ScannedTicketsDataProvider> ticketsDataProvider;

  public DataRepositoriesModule_ProvideScannedTicketsRepositoryFactory(
      DataRepositoriesModule module,
      Provider<ScannedTicketsDataProvider> ticketsDataProvider) {
    this.module = module;
    this.ticketsDataProvider = ticketsDataProvider;
  }

  @Override
  public ScannedTicketsRepository get() {
    // The Provider and the module run again on every call; the Singleton scope metadata alone does
    // not make this method return one shared instance.
    return provideScannedTicketsRepository(module, ticketsDataProvider.get());
  }

  public static DataRepositoriesModule_ProvideScannedTicketsRepositoryFactory create(
      DataRepositoriesModule module,
      Provider<ScannedTicketsDataProvider> ticketsDataProvider) {
    return new DataRepositoriesModule_ProvideScannedTicketsRepositoryFactory(module, ticketsDataProvider);
  }

  public static ScannedTicketsRepository provideScannedTicketsRepository(
      DataRepositoriesModule module, ScannedTicketsDataProvider ticketsDataProvider) {
    // A null repository from the module causes a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideScannedTicketsRepository(ticketsDataProvider));
  }
}
