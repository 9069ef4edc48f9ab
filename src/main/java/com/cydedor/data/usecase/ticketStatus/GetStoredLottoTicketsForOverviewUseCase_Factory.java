/*
 * Supplies GetStoredLottoTicketsForOverviewUseCase instances by pairing a stored lotto tickets use
 * case with a mapper from ticket-status data to my-bets items. get() resolves the use case
 * provider first and the mapper provider second. It then passes both through newInstance to the
 * constructor. create and the public constructor are interchangeable ways to build the factory.
 */
package com.cydedor.data.usecase.ticketStatus;

import com.cydedor.data.repository.mybets.mapper.TicketStatusDataToMyBetsItemMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetStoredLottoTicketsForOverviewUseCase_Factory implements Factory<GetStoredLottoTicketsForOverviewUseCase> {
  /**
   * Yields the lotto stored-tickets use case rather than a repository, so each get() here may also
   * trigger construction of that use case and its own dependencies.
   */
  private final Provider<GetStoredLottoTicketsUseCase> getStoredLottoTicketsUseCaseProvider;

  private final Provider<TicketStatusDataToMyBetsItemMapper> ticketStatusDataToMyBetsItemMapperProvider;

  public GetStoredLottoTicketsForOverviewUseCase_Factory(
      Provider<GetStoredLottoTicketsUseCase> getStoredLottoTicketsUseCaseProvider,
      Provider<TicketStatusDataToMyBetsItemMapper> ticketStatusDataToMyBetsItemMapperProvider) {
    this.getStoredLottoTicketsUseCaseProvider = getStoredLottoTicketsUseCaseProvider;
    this.ticketStatusDataToMyBetsItemMapperProvider = ticketStatusDataToMyBetsItemMapperProvider;
  }

  @Override
  public GetStoredLottoTicketsForOverviewUseCase get() {
    return newInstance(getStoredLottoTicketsUseCaseProvider.get(), ticketStatusDataToMyBetsItemMapperProvider.get());
  }

  public static GetStoredLottoTicketsForOverviewUseCase_Factory create(
      Provider<GetStoredLottoTicketsUseCase> getStoredLottoTicketsUseCaseProvider,
      Provider<TicketStatusDataToMyBetsItemMapper> ticketStatusDataToMyBetsItemMapperProvider) {
    return new GetStoredLottoTicketsForOverviewUseCase_Factory(getStoredLottoTicketsUseCaseProvider, ticketStatusDataToMyBetsItemMapperProvider);
  }

  /**
   * Argument order matches the use case constructor: lotto use case first, then the mapper.
   */
  public static GetStoredLottoTicketsForOverviewUseCase newInstance(
      GetStoredLottoTicketsUseCase getStoredLottoTicketsUseCase,
      TicketStatusDataToMyBetsItemMapper ticketStatusDataToMyBetsItemMapper) {
    return new GetStoredLottoTicketsForOverviewUseCase(getStoredLottoTicketsUseCase, ticketStatusDataToMyBetsItemMapper);
  }
}
