/*
 * Supplies GetStoredSportBettingTicketsForOverviewUseCase instances by pairing a stored
 * sport-betting tickets use case with the mapper that turns ticket-status data into my-bets items.
 * It mirrors the lotto overview factory and differs only in the stored-tickets use case it takes.
 * get() resolves the use case provider, then the mapper provider, and forwards both through
 * newInstance to the constructor.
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
public final class GetStoredSportBettingTicketsForOverviewUseCase_Factory implements Factory<GetStoredSportBettingTicketsForOverviewUseCase> {
  /**
   * Provides the sport-betting stored-tickets use case, not a repository. Resolving it can build
   * that use case as a side effect of each get().
   */
  private final Provider<GetStoredSportBettingTicketsUseCase> getStoredSportBettingTicketsUseCaseProvider;

  private final Provider<TicketStatusDataToMyBetsItemMapper> ticketStatusDataToMyBetsItemMapperProvider;

  public GetStoredSportBettingTicketsForOverviewUseCase_Factory(
      Provider<GetStoredSportBettingTicketsUseCase> getStoredSportBettingTicketsUseCaseProvider,
      Provider<TicketStatusDataToMyBetsItemMapper> ticketStatusDataToMyBetsItemMapperProvider) {
    this.getStoredSportBettingTicketsUseCaseProvider = getStoredSportBettingTicketsUseCaseProvider;
    this.ticketStatusDataToMyBetsItemMapperProvider = ticketStatusDataToMyBetsItemMapperProvider;
  }

  @Override
  public GetStoredSportBettingTicketsForOverviewUseCase get() {
    // Nothing is cached here, so each call yields a distinct overview use case despite the
    // Singleton metadata.
    return newInstance(getStoredSportBettingTicketsUseCaseProvider.get(), ticketStatusDataToMyBetsItemMapperProvider.get());
  }

  public static GetStoredSportBettingTicketsForOverviewUseCase_Factory create(
      Provider<GetStoredSportBettingTicketsUseCase> getStoredSportBettingTicketsUseCaseProvider,
      Provider<TicketStatusDataToMyBetsItemMapper> ticketStatusDataToMyBetsItemMapperProvider) {
    return new GetStoredSportBettingTicketsForOverviewUseCase_Factory(getStoredSportBettingTicketsUseCaseProvider, ticketStatusDataToMyBetsItemMapperProvider);
  }

  /**
   * Parameter order must stay in step with the use case constructor and with the call in get().
   */
  public static GetStoredSportBettingTicketsForOverviewUseCase newInstance(
      GetStoredSportBettingTicketsUseCase getStoredSportBettingTicketsUseCase,
      TicketStatusDataToMyBetsItemMapper ticketStatusDataToMyBetsItemMapper) {
    return new GetStoredSportBettingTicketsForOverviewUseCase(getStoredSportBettingTicketsUseCase, ticketStatusDataToMyBetsItemMapper);
  }
}
