/*
 * Supplies GetAllStoredTicketStatusesUseCase instances from a single ticket-status repository
 * provider. get() resolves the repository and passes it through newInstance to the use case
 * constructor. create is a static shortcut for the public constructor.
 */
package com.cydedor.data.usecase.ticketStatus;

import com.cydedor.data.repository.ticketStatus.ITicketStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetAllStoredTicketStatusesUseCase_Factory implements Factory<GetAllStoredTicketStatusesUseCase> {
  private final Provider<ITicketStatusRepository> getTicketStatusRepositoryProvider;

  public GetAllStoredTicketStatusesUseCase_Factory(
      Provider<ITicketStatusRepository> getTicketStatusRepositoryProvider) {
    this.getTicketStatusRepositoryProvider = getTicketStatusRepositoryProvider;
  }

  @Override
  public GetAllStoredTicketStatusesUseCase get() {
    // A new use case is made on each call even though the class carries Singleton scope metadata.
    // The repository provider alone decides whether the same repository is shared between those
    // use cases.
    return newInstance(getTicketStatusRepositoryProvider.get());
  }

  public static GetAllStoredTicketStatusesUseCase_Factory create(
      Provider<ITicketStatusRepository> getTicketStatusRepositoryProvider) {
    return new GetAllStoredTicketStatusesUseCase_Factory(getTicketStatusRepositoryProvider);
  }

  public static GetAllStoredTicketStatusesUseCase newInstance(
      ITicketStatusRepository getTicketStatusRepository) {
    return new GetAllStoredTicketStatusesUseCase(getTicketStatusRepository);
  }
}
