/*
 * Supplies GetStoredSportBettingTicketsUseCase instances from one ticket-status repository
 * provider, the same repository type the lotto stored-tickets factory uses. get() resolves the
 * repository and hands it to newInstance, which invokes the constructor. create is a static alias
 * for the public constructor.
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
public final class GetStoredSportBettingTicketsUseCase_Factory implements Factory<GetStoredSportBettingTicketsUseCase> {
  private final Provider<ITicketStatusRepository> ticketStatusRepositoryProvider;

  public GetStoredSportBettingTicketsUseCase_Factory(
      Provider<ITicketStatusRepository> ticketStatusRepositoryProvider) {
    this.ticketStatusRepositoryProvider = ticketStatusRepositoryProvider;
  }

  @Override
  public GetStoredSportBettingTicketsUseCase get() {
    // Makes a new use case per call. Only the repository provider controls whether the repository
    // instance is shared across calls.
    return newInstance(ticketStatusRepositoryProvider.get());
  }

  public static GetStoredSportBettingTicketsUseCase_Factory create(
      Provider<ITicketStatusRepository> ticketStatusRepositoryProvider) {
    return new GetStoredSportBettingTicketsUseCase_Factory(ticketStatusRepositoryProvider);
  }

  public static GetStoredSportBettingTicketsUseCase newInstance(
      ITicketStatusRepository ticketStatusRepository) {
    return new GetStoredSportBettingTicketsUseCase(ticketStatusRepository);
  }
}
