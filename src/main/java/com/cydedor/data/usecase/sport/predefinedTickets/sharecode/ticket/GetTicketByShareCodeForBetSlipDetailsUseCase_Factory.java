/*
 * Wires GetTicketByShareCodeForBetSlipDetailsUseCase from ten dependencies. Two of them load
 * tickets by share code: GetTicketByShareCodeUseCase and GetCachedTicketByShareCodeUseCase. A
 * mapper converts a predefined ticket into bet slip details. The remaining seven are simulate, QR
 * code, tax, ticket share, currency, bet slip history and login-state use cases. The constructor
 * and create only record the ten providers. get() resolves all ten at once and passes them
 * positionally through newInstance to the use case constructor, so the parameter order of the
 * constructor, newInstance and create must stay in step.
 */
package com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket;

import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.PredefinedTicketToBetSlipDetailsMapper;
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase;
import com.cydedor.data.usecase.qrcode.IsQRCodeAvailableUseCase;
import com.cydedor.data.usecase.remoteConfig.GetBetSlipHistoryConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetTaxConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetTicketShareConfigUseCase;
import com.cydedor.data.usecase.sport.externalGames.simulate.GetSimulateEnabledUseCase;
import com.cydedor.data.usecase.user.IsUserLoggedInUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Recorded Singleton scope only; get() does not cache, so reuse of one instance depends on
 * whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetTicketByShareCodeForBetSlipDetailsUseCase_Factory implements Factory<GetTicketByShareCodeForBetSlipDetailsUseCase> {
  /**
   * Its target comes from the factory that combines the locale code, the repository and the ticket
   * share config.
   */
  private final Provider<GetTicketByShareCodeUseCase> getTicketByShareCodeUseCaseProvider;

  /**
   * Holds the provider for GetCachedTicketByShareCodeUseCase. That binding is unscoped, so each
   * get() here obtains a new cached-ticket use case from it.
   */
  private final Provider<GetCachedTicketByShareCodeUseCase> getSavedTicketByShareCodeUseCaseProvider;

  /**
   * Provides the PredefinedTicketToBetSlipDetailsMapper passed as the third constructor argument.
   */
  private final Provider<PredefinedTicketToBetSlipDetailsMapper> mapperProvider;

  private final Provider<GetSimulateEnabledUseCase> getSimulateEnabledUseCaseProvider;

  private final Provider<IsQRCodeAvailableUseCase> isQRCodeAvailableUseCaseProvider;

  private final Provider<GetTaxConfigUseCase> getTaxConfigUseCaseProvider;

  private final Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider;

  private final Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider;

  private final Provider<GetBetSlipHistoryConfigUseCase> getBetSlipHistoryConfigUseCaseProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  public GetTicketByShareCodeForBetSlipDetailsUseCase_Factory(
      Provider<GetTicketByShareCodeUseCase> getTicketByShareCodeUseCaseProvider,
      Provider<GetCachedTicketByShareCodeUseCase> getSavedTicketByShareCodeUseCaseProvider,
      Provider<PredefinedTicketToBetSlipDetailsMapper> mapperProvider,
      Provider<GetSimulateEnabledUseCase> getSimulateEnabledUseCaseProvider,
      Provider<IsQRCodeAvailableUseCase> isQRCodeAvailableUseCaseProvider,
      Provider<GetTaxConfigUseCase> getTaxConfigUseCaseProvider,
      Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<GetBetSlipHistoryConfigUseCase> getBetSlipHistoryConfigUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    // The assignments store providers only. No dependency, including the repository behind the
    // ticket lookups, is created until get().
    this.getTicketByShareCodeUseCaseProvider = getTicketByShareCodeUseCaseProvider;
    this.getSavedTicketByShareCodeUseCaseProvider = getSavedTicketByShareCodeUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.getSimulateEnabledUseCaseProvider = getSimulateEnabledUseCaseProvider;
    this.isQRCodeAvailableUseCaseProvider = isQRCodeAvailableUseCaseProvider;
    this.getTaxConfigUseCaseProvider = getTaxConfigUseCaseProvider;
    this.getTicketShareConfigUseCaseProvider = getTicketShareConfigUseCaseProvider;
    this.getCurrencyUseCaseProvider = getCurrencyUseCaseProvider;
    this.getBetSlipHistoryConfigUseCaseProvider = getBetSlipHistoryConfigUseCaseProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
  }

  @Override
  public GetTicketByShareCodeForBetSlipDetailsUseCase get() {
    // All ten providers are called once each, in the listed order, on every call. For example, two
    // calls yield two use case objects and twenty provider lookups. Returned values are forwarded
    // without null checks.
    return newInstance(getTicketByShareCodeUseCaseProvider.get(), getSavedTicketByShareCodeUseCaseProvider.get(), mapperProvider.get(), getSimulateEnabledUseCaseProvider.get(), isQRCodeAvailableUseCaseProvider.get(), getTaxConfigUseCaseProvider.get(), getTicketShareConfigUseCaseProvider.get(), getCurrencyUseCaseProvider.get(), getBetSlipHistoryConfigUseCaseProvider.get(), isUserLoggedInUseCaseProvider.get());
  }

  /**
   * The static create takes the same ten providers in the same order as the constructor and simply
   * forwards them.
   */
  public static GetTicketByShareCodeForBetSlipDetailsUseCase_Factory create(
      Provider<GetTicketByShareCodeUseCase> getTicketByShareCodeUseCaseProvider,
      Provider<GetCachedTicketByShareCodeUseCase> getSavedTicketByShareCodeUseCaseProvider,
      Provider<PredefinedTicketToBetSlipDetailsMapper> mapperProvider,
      Provider<GetSimulateEnabledUseCase> getSimulateEnabledUseCaseProvider,
      Provider<IsQRCodeAvailableUseCase> isQRCodeAvailableUseCaseProvider,
      Provider<GetTaxConfigUseCase> getTaxConfigUseCaseProvider,
      Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<GetBetSlipHistoryConfigUseCase> getBetSlipHistoryConfigUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    return new GetTicketByShareCodeForBetSlipDetailsUseCase_Factory(getTicketByShareCodeUseCaseProvider, getSavedTicketByShareCodeUseCaseProvider, mapperProvider, getSimulateEnabledUseCaseProvider, isQRCodeAvailableUseCaseProvider, getTaxConfigUseCaseProvider, getTicketShareConfigUseCaseProvider, getCurrencyUseCaseProvider, getBetSlipHistoryConfigUseCaseProvider, isUserLoggedInUseCaseProvider);
  }

  /**
   * Usable outside Dagger with already built objects. The ten arguments must match the
   * constructor's order: the two ticket lookups, mapper, simulate, QR, tax, share config,
   * currency, history config, login state.
   */
  public static GetTicketByShareCodeForBetSlipDetailsUseCase newInstance(
      GetTicketByShareCodeUseCase getTicketByShareCodeUseCase,
      GetCachedTicketByShareCodeUseCase getSavedTicketByShareCodeUseCase,
      PredefinedTicketToBetSlipDetailsMapper mapper, GetSimulateEnabledUseCase getSimulateEnabledUseCase,
      IsQRCodeAvailableUseCase isQRCodeAvailableUseCase, GetTaxConfigUseCase getTaxConfigUseCase,
      GetTicketShareConfigUseCase getTicketShareConfigUseCase, GetCurrencyUseCase getCurrencyUseCase,
      GetBetSlipHistoryConfigUseCase getBetSlipHistoryConfigUseCase,
      IsUserLoggedInUseCase isUserLoggedInUseCase) {
    return new GetTicketByShareCodeForBetSlipDetailsUseCase(getTicketByShareCodeUseCase, getSavedTicketByShareCodeUseCase, mapper, getSimulateEnabledUseCase, isQRCodeAvailableUseCase, getTaxConfigUseCase, getTicketShareConfigUseCase, getCurrencyUseCase, getBetSlipHistoryConfigUseCase, isUserLoggedInUseCase);
  }
}
