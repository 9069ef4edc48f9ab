/*
 * Builds GetBetSlipDetailsData objects for Dagger from five use case providers, covering ticket
 * status, free-to-play prediction details, tickets looked up by share code, fast tickets and
 * my-bets tickets. A component calls create to wrap the five providers in a factory, then calls
 * get to obtain an instance. get reads each provider once and hands the values to newInstance,
 * which passes them straight to the constructor. The factory holds no state beyond the providers.
 */
package com.cydedor.data.usecase.mybets.betSlipDetails;

import com.cydedor.data.usecase.freetoplay.predictiondetails.GetFTPPredictionDetailsForMyBetsUseCase;
import com.cydedor.data.usecase.mybets.details.GetMyBetsTicketForBetSlipDetailsUseCase;
import com.cydedor.data.usecase.sport.predefinedTickets.fastTickets.GetFastTicketForBetSlipDetailsUseCase;
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket.GetTicketByShareCodeForBetSlipDetailsUseCase;
import com.cydedor.data.usecase.ticketStatus.GetTicketStatusForMyBetsDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope appears here only as metadata; get itself stores no result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetBetSlipDetailsData_Factory implements Factory<GetBetSlipDetailsData> {
  // Providers are kept rather than their values, so no dependency is resolved until get runs.
  private final Provider<GetTicketStatusForMyBetsDetailsUseCase> getTicketStatusForMyBetsDetailsUseCaseProvider;

  private final Provider<GetFTPPredictionDetailsForMyBetsUseCase> getFTPPredictionDetailsForMyBetsUseCaseProvider;

  private final Provider<GetTicketByShareCodeForBetSlipDetailsUseCase> getTicketByShareCodeForBetSlipDetailsUseCaseProvider;

  private final Provider<GetFastTicketForBetSlipDetailsUseCase> getFastTicketForBetSlipDetailsUseCaseProvider;

  private final Provider<GetMyBetsTicketForBetSlipDetailsUseCase> getMyBetsTicketForBetSlipDetailsUseCaseProvider;

  // All five providers are stored as passed. None is checked for null here, so a null provider
  // surfaces only as a NullPointerException inside get.
  public GetBetSlipDetailsData_Factory(
      Provider<GetTicketStatusForMyBetsDetailsUseCase> getTicketStatusForMyBetsDetailsUseCaseProvider,
      Provider<GetFTPPredictionDetailsForMyBetsUseCase> getFTPPredictionDetailsForMyBetsUseCaseProvider,
      Provider<GetTicketByShareCodeForBetSlipDetailsUseCase> getTicketByShareCodeForBetSlipDetailsUseCaseProvider,
      Provider<GetFastTicketForBetSlipDetailsUseCase> getFastTicketForBetSlipDetailsUseCaseProvider,
      Provider<GetMyBetsTicketForBetSlipDetailsUseCase> getMyBetsTicketForBetSlipDetailsUseCaseProvider) {
    this.getTicketStatusForMyBetsDetailsUseCaseProvider = getTicketStatusForMyBetsDetailsUseCaseProvider;
    this.getFTPPredictionDetailsForMyBetsUseCaseProvider = getFTPPredictionDetailsForMyBetsUseCaseProvider;
    this.getTicketByShareCodeForBetSlipDetailsUseCaseProvider = getTicketByShareCodeForBetSlipDetailsUseCaseProvider;
    this.getFastTicketForBetSlipDetailsUseCaseProvider = getFastTicketForBetSlipDetailsUseCaseProvider;
    this.getMyBetsTicketForBetSlipDetailsUseCaseProvider = getMyBetsTicketForBetSlipDetailsUseCaseProvider;
  }

  @Override
  public GetBetSlipDetailsData get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order:
    // ticket status, prediction details, share code, fast ticket, my-bets ticket. If one provider
    // throws, the later ones are never asked and no object is built. Every successful call yields
    // a new GetBetSlipDetailsData.
    return newInstance(getTicketStatusForMyBetsDetailsUseCaseProvider.get(), getFTPPredictionDetailsForMyBetsUseCaseProvider.get(), getTicketByShareCodeForBetSlipDetailsUseCaseProvider.get(), getFastTicketForBetSlipDetailsUseCaseProvider.get(), getMyBetsTicketForBetSlipDetailsUseCaseProvider.get());
  }

  // Returns a fresh factory on each call, so calling it twice gives two independent factories over
  // the same providers.
  public static GetBetSlipDetailsData_Factory create(
      Provider<GetTicketStatusForMyBetsDetailsUseCase> getTicketStatusForMyBetsDetailsUseCaseProvider,
      Provider<GetFTPPredictionDetailsForMyBetsUseCase> getFTPPredictionDetailsForMyBetsUseCaseProvider,
      Provider<GetTicketByShareCodeForBetSlipDetailsUseCase> getTicketByShareCodeForBetSlipDetailsUseCaseProvider,
      Provider<GetFastTicketForBetSlipDetailsUseCase> getFastTicketForBetSlipDetailsUseCaseProvider,
      Provider<GetMyBetsTicketForBetSlipDetailsUseCase> getMyBetsTicketForBetSlipDetailsUseCaseProvider) {
    return new GetBetSlipDetailsData_Factory(getTicketStatusForMyBetsDetailsUseCaseProvider, getFTPPredictionDetailsForMyBetsUseCaseProvider, getTicketByShareCodeForBetSlipDetailsUseCaseProvider, getFastTicketForBetSlipDetailsUseCaseProvider, getMyBetsTicketForBetSlipDetailsUseCaseProvider);
  }

  // All five values are passed by position, so this parameter order must stay in step with the
  // constructor and with get. Adding a dependency means changing the fields, the constructor,
  // create, get and this method together.
  public static GetBetSlipDetailsData newInstance(
      GetTicketStatusForMyBetsDetailsUseCase getTicketStatusForMyBetsDetailsUseCase,
      GetFTPPredictionDetailsForMyBetsUseCase getFTPPredictionDetailsForMyBetsUseCase,
      GetTicketByShareCodeForBetSlipDetailsUseCase getTicketByShareCodeForBetSlipDetailsUseCase,
      GetFastTicketForBetSlipDetailsUseCase getFastTicketForBetSlipDetailsUseCase,
      GetMyBetsTicketForBetSlipDetailsUseCase getMyBetsTicketForBetSlipDetailsUseCase) {
    return new GetBetSlipDetailsData(getTicketStatusForMyBetsDetailsUseCase, getFTPPredictionDetailsForMyBetsUseCase, getTicketByShareCodeForBetSlipDetailsUseCase, getFastTicketForBetSlipDetailsUseCase, getMyBetsTicketForBetSlipDetailsUseCase);
  }
}
