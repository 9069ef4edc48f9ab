/*
 * Builds LoadSavedPlayableFastTicketsUseCase objects on top of an IPredefinedTicketsRepository,
 * the same repository type used by the delete, get and pay-in fast ticket factories. create or the
 * constructor stores the repository provider, get resolves it, and newInstance calls the
 * constructor with the result.
 */
package com.cydedor.data.usecase.sport.predefinedTickets.fastTickets;

import com.cydedor.data.repository.sport.predefinedTickets.IPredefinedTicketsRepository;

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
public final class LoadSavedPlayableFastTicketsUseCase_Factory implements Factory<LoadSavedPlayableFastTicketsUseCase> {
  // Not resolved until get, so constructing the factory does not touch the repository.
  private final Provider<IPredefinedTicketsRepository> predefinedTicketsRepositoryProvider;

  public LoadSavedPlayableFastTicketsUseCase_Factory(
      Provider<IPredefinedTicketsRepository> predefinedTicketsRepositoryProvider) {
    this.predefinedTicketsRepositoryProvider = predefinedTicketsRepositoryProvider;
  }

  @Override
  public LoadSavedPlayableFastTicketsUseCase get() {
    return newInstance(predefinedTicketsRepositoryProvider.get());
  }

  public static LoadSavedPlayableFastTicketsUseCase_Factory create(
      Provider<IPredefinedTicketsRepository> predefinedTicketsRepositoryProvider) {
    return new LoadSavedPlayableFastTicketsUseCase_Factory(predefinedTicketsRepositoryProvider);
  }

  // Takes a ready repository and skips the provider, so the Singleton scope does not apply on this
  // path.
  public static LoadSavedPlayableFastTicketsUseCase newInstance(
      IPredefinedTicketsRepository predefinedTicketsRepository) {
    return new LoadSavedPlayableFastTicketsUseCase(predefinedTicketsRepository);
  }
}
