/*
 * Supplies GetStoredLottoTicketsUseCase instances built from one ticket-status repository
 * provider. get() fetches the repository and passes it to newInstance, which calls the use case
 * constructor. create wraps the public constructor.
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
public final class GetStoredLottoTicketsUseCase_Factory implements Factory<GetStoredLottoTicketsUseCase> {
  private final Provider<ITicketStatusRepository> ticketStatusRepositoryProvider;

  public GetStoredLottoTicketsUseCase_Factory(
      Provider<ITicketStatusRepository> ticketStatusRepositoryProvider) {
    this.ticketStatusRepositoryProvider = ticketStatusRepositoryProvider;
  }

  @Override
  public GetStoredLottoTicketsUseCase get() {
    // Every call returns a new use case, and no caching happens in this factory. The Singleton
    // scope metadata on the class does not make get() reuse an earlier result.
    return newInstance(ticketStatusRepositoryProvider.get());
  }

  public static GetStoredLottoTicketsUseCase_Factory create(
      Provider<ITicketStatusRepository> ticketStatusRepositoryProvider) {
    return new GetStoredLottoTicketsUseCase_Factory(ticketStatusRepositoryProvider);
  }

  public static GetStoredLottoTicketsUseCase newInstance(
      ITicketStatusRepository ticketStatusRepository) {
    return new GetStoredLottoTicketsUseCase(ticketStatusRepository);
  }
}
