/*
 * Supplies GetSavedFastTicketUseCase instances backed by an IPredefinedTicketsRepository. The
 * factory keeps the repository provider; get resolves it and passes the repository to newInstance,
 * which calls the constructor. GetSavedFastTicketUseCase is also a constructor dependency of
 * GetFastTicketForBetSlipDetailsUseCase, whose factory takes a provider for it.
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
public final class GetSavedFastTicketUseCase_Factory implements Factory<GetSavedFastTicketUseCase> {
  private final Provider<IPredefinedTicketsRepository> predefinedTicketsRepositoryProvider;

  public GetSavedFastTicketUseCase_Factory(
      Provider<IPredefinedTicketsRepository> predefinedTicketsRepositoryProvider) {
    this.predefinedTicketsRepositoryProvider = predefinedTicketsRepositoryProvider;
  }

  @Override
  public GetSavedFastTicketUseCase get() {
    // Builds a fresh use case per call; the Singleton scope named above takes effect only through
    // the component's wrapper around this factory.
    return newInstance(predefinedTicketsRepositoryProvider.get());
  }

  public static GetSavedFastTicketUseCase_Factory create(
      Provider<IPredefinedTicketsRepository> predefinedTicketsRepositoryProvider) {
    return new GetSavedFastTicketUseCase_Factory(predefinedTicketsRepositoryProvider);
  }

  public static GetSavedFastTicketUseCase newInstance(
      IPredefinedTicketsRepository predefinedTicketsRepository) {
    return new GetSavedFastTicketUseCase(predefinedTicketsRepository);
  }
}
