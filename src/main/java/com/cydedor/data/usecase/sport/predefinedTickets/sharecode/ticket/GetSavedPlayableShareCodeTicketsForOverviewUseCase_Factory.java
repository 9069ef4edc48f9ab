/*
 * Assembles GetSavedPlayableShareCodeTicketsForOverviewUseCase from three parts: the use case that
 * reads saved playable share-code tickets, the mapper from predefined ticket data to my-bets
 * items, and the currency use case. The three providers are kept from construction and resolved
 * only when get() runs. newInstance then hands the three objects to the constructor in that same
 * order. create is a static alternative to calling the constructor.
 */
package com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket;

import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.PredefinedTicketDataToMyBetsItemMapper;
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears here only as recorded scope; nothing in this class stores the built instance
 * between get() calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetSavedPlayableShareCodeTicketsForOverviewUseCase_Factory implements Factory<GetSavedPlayableShareCodeTicketsForOverviewUseCase> {
  /**
   * Supplies the underlying saved-tickets use case, whose own factory builds it from the
   * predefined tickets repository.
   */
  private final Provider<GetSavedPlayableShareCodeTicketsUseCase> getSavedPlayableShareCodeTicketsUseCaseProvider;

  private final Provider<PredefinedTicketDataToMyBetsItemMapper> predefinedTicketDataToMyBetsItemMapperProvider;

  private final Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider;

  public GetSavedPlayableShareCodeTicketsForOverviewUseCase_Factory(
      Provider<GetSavedPlayableShareCodeTicketsUseCase> getSavedPlayableShareCodeTicketsUseCaseProvider,
      Provider<PredefinedTicketDataToMyBetsItemMapper> predefinedTicketDataToMyBetsItemMapperProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider) {
    this.getSavedPlayableShareCodeTicketsUseCaseProvider = getSavedPlayableShareCodeTicketsUseCaseProvider;
    this.predefinedTicketDataToMyBetsItemMapperProvider = predefinedTicketDataToMyBetsItemMapperProvider;
    this.getCurrencyUseCaseProvider = getCurrencyUseCaseProvider;
  }

  @Override
  public GetSavedPlayableShareCodeTicketsForOverviewUseCase get() {
    // The providers are called left to right: tickets use case, then mapper, then currency. Each
    // is called once per invocation, and whatever each returns, including null, is passed straight
    // on.
    return newInstance(getSavedPlayableShareCodeTicketsUseCaseProvider.get(), predefinedTicketDataToMyBetsItemMapperProvider.get(), getCurrencyUseCaseProvider.get());
  }

  public static GetSavedPlayableShareCodeTicketsForOverviewUseCase_Factory create(
      Provider<GetSavedPlayableShareCodeTicketsUseCase> getSavedPlayableShareCodeTicketsUseCaseProvider,
      Provider<PredefinedTicketDataToMyBetsItemMapper> predefinedTicketDataToMyBetsItemMapperProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider) {
    return new GetSavedPlayableShareCodeTicketsForOverviewUseCase_Factory(getSavedPlayableShareCodeTicketsUseCaseProvider, predefinedTicketDataToMyBetsItemMapperProvider, getCurrencyUseCaseProvider);
  }

  /**
   * The positional arguments must keep the constructor's order. A reordering here would be
   * rejected only if the parameter types differ.
   */
  public static GetSavedPlayableShareCodeTicketsForOverviewUseCase newInstance(
      GetSavedPlayableShareCodeTicketsUseCase getSavedPlayableShareCodeTicketsUseCase,
      PredefinedTicketDataToMyBetsItemMapper predefinedTicketDataToMyBetsItemMapper,
      GetCurrencyUseCase getCurrencyUseCase) {
    return new GetSavedPlayableShareCodeTicketsForOverviewUseCase(getSavedPlayableShareCodeTicketsUseCase, predefinedTicketDataToMyBetsItemMapper, getCurrencyUseCase);
  }
}
