/*
 * Provides GetSavedPlayableShareCodeTicketsUseCase built on the predefined tickets repository. The
 * overview use case factory in the same package depends on this type. The repository provider is
 * stored at construction and resolved inside get(), which calls newInstance.
 */
package com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket;

import com.cydedor.data.repository.sport.predefinedTickets.IPredefinedTicketsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only declared here; get() itself returns a newly constructed object every
 * time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetSavedPlayableShareCodeTicketsUseCase_Factory implements Factory<GetSavedPlayableShareCodeTicketsUseCase> {
  private final Provider<IPredefinedTicketsRepository> predefinedTicketsRepositoryProvider;

  public GetSavedPlayableShareCodeTicketsUseCase_Factory(
      Provider<IPredefinedTicketsRepository> predefinedTicketsRepositoryProvider) {
    this.predefinedTicketsRepositoryProvider = predefinedTicketsRepositoryProvider;
  }

  @Override
  public GetSavedPlayableShareCodeTicketsUseCase get() {
    return newInstance(predefinedTicketsRepositoryProvider.get());
  }

  /**
   * create is equivalent to calling the constructor with the same provider. Construction resolves
   * nothing.
   */
  public static GetSavedPlayableShareCodeTicketsUseCase_Factory create(
      Provider<IPredefinedTicketsRepository> predefinedTicketsRepositoryProvider) {
    return new GetSavedPlayableShareCodeTicketsUseCase_Factory(predefinedTicketsRepositoryProvider);
  }

  public static GetSavedPlayableShareCodeTicketsUseCase newInstance(
      IPredefinedTicketsRepository predefinedTicketsRepository) {
    return new GetSavedPlayableShareCodeTicketsUseCase(predefinedTicketsRepository);
  }
}
