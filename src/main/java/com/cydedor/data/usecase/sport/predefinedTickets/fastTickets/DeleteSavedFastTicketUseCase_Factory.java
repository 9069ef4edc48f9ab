/*
 * Provides DeleteSavedFastTicketUseCase instances that depend on an IPredefinedTicketsRepository.
 * The factory stores only the repository provider; get fetches the repository and passes it to
 * newInstance, which invokes the constructor. The Singleton scope named in the metadata is applied
 * by the component that holds this factory, which wraps it so the object is built once.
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
public final class DeleteSavedFastTicketUseCase_Factory implements Factory<DeleteSavedFastTicketUseCase> {
  private final Provider<IPredefinedTicketsRepository> predefinedTicketsRepositoryProvider;

  public DeleteSavedFastTicketUseCase_Factory(
      Provider<IPredefinedTicketsRepository> predefinedTicketsRepositoryProvider) {
    this.predefinedTicketsRepositoryProvider = predefinedTicketsRepositoryProvider;
  }

  @Override
  public DeleteSavedFastTicketUseCase get() {
    // Calling get directly bypasses that scoping and always creates a new use case.
    return newInstance(predefinedTicketsRepositoryProvider.get());
  }

  public static DeleteSavedFastTicketUseCase_Factory create(
      Provider<IPredefinedTicketsRepository> predefinedTicketsRepositoryProvider) {
    return new DeleteSavedFastTicketUseCase_Factory(predefinedTicketsRepositoryProvider);
  }

  public static DeleteSavedFastTicketUseCase newInstance(
      IPredefinedTicketsRepository predefinedTicketsRepository) {
    return new DeleteSavedFastTicketUseCase(predefinedTicketsRepository);
  }
}
