/*
 * Assembles GetFastTicketForBetSlipDetailsUseCase from nine collaborators, mostly other use cases
 * plus one mapper, each supplied as a Provider in its own field. create or the constructor only
 * stores the providers. get resolves all of them in a fixed order and passes the results to
 * newInstance, which forwards them in that same order to the use case constructor. The Singleton
 * scope in the metadata is applied by the owning component, while this class itself builds a new
 * object on every get.
 */
package com.cydedor.data.usecase.sport.predefinedTickets.fastTickets;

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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetFastTicketForBetSlipDetailsUseCase_Factory implements Factory<GetFastTicketForBetSlipDetailsUseCase> {
  // First constructor argument. The nine providers are listed in the exact order that newInstance
  // and the use case constructor expect, so a new dependency must be added at the same position in
  // the fields, the constructor, create, get and newInstance.
  private final Provider<GetSavedFastTicketUseCase> getSavedFastTicketUseCaseProvider;

  private final Provider<GetSimulateEnabledUseCase> getSimulateEnabledUseCaseProvider;

  private final Provider<IsQRCodeAvailableUseCase> isQRCodeAvailableUseCaseProvider;

  private final Provider<GetTaxConfigUseCase> getTaxConfigUseCaseProvider;

  private final Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider;

  private final Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider;

  // Resolved alongside the use cases on every get, so the mapper binding's own scope decides
  // whether mapper instances are shared.
  private final Provider<PredefinedTicketToBetSlipDetailsMapper> mapperProvider;

  private final Provider<GetBetSlipHistoryConfigUseCase> getBetSlipHistoryConfigUseCaseProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  // Stores providers without resolving them, so building the factory creates no dependencies and
  // no null check is made; a missing provider fails only when get runs.
  public GetFastTicketForBetSlipDetailsUseCase_Factory(
      Provider<GetSavedFastTicketUseCase> getSavedFastTicketUseCaseProvider,
      Provider<GetSimulateEnabledUseCase> getSimulateEnabledUseCaseProvider,
      Provider<IsQRCodeAvailableUseCase> isQRCodeAvailableUseCaseProvider,
      Provider<GetTaxConfigUseCase> getTaxConfigUseCaseProvider,
      Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<PredefinedTicketToBetSlipDetailsMapper> mapperProvider,
      Provider<GetBetSlipHistoryConfigUseCase> getBetSlipHistoryConfigUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    this.getSavedFastTicketUseCaseProvider = getSavedFastTicketUseCaseProvider;
    this.getSimulateEnabledUseCaseProvider = getSimulateEnabledUseCaseProvider;
    this.isQRCodeAvailableUseCaseProvider = isQRCodeAvailableUseCaseProvider;
    this.getTaxConfigUseCaseProvider = getTaxConfigUseCaseProvider;
    this.getTicketShareConfigUseCaseProvider = getTicketShareConfigUseCaseProvider;
    this.getCurrencyUseCaseProvider = getCurrencyUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.getBetSlipHistoryConfigUseCaseProvider = getBetSlipHistoryConfigUseCaseProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
  }

  @Override
  public GetFastTicketForBetSlipDetailsUseCase get() {
    // Resolution follows the argument list from left to right; if any provider throws, the later
    // ones are not called and no use case is created. All nine parameter types differ, so a
    // swapped argument would not compile, but the order must still match newInstance.
    return newInstance(getSavedFastTicketUseCaseProvider.get(), getSimulateEnabledUseCaseProvider.get(), isQRCodeAvailableUseCaseProvider.get(), getTaxConfigUseCaseProvider.get(), getTicketShareConfigUseCaseProvider.get(), getCurrencyUseCaseProvider.get(), mapperProvider.get(), getBetSlipHistoryConfigUseCaseProvider.get(), isUserLoggedInUseCaseProvider.get());
  }

  // Static entry point with the same effect as calling the constructor with the same nine
  // providers in the same order.
  public static GetFastTicketForBetSlipDetailsUseCase_Factory create(
      Provider<GetSavedFastTicketUseCase> getSavedFastTicketUseCaseProvider,
      Provider<GetSimulateEnabledUseCase> getSimulateEnabledUseCaseProvider,
      Provider<IsQRCodeAvailableUseCase> isQRCodeAvailableUseCaseProvider,
      Provider<GetTaxConfigUseCase> getTaxConfigUseCaseProvider,
      Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<PredefinedTicketToBetSlipDetailsMapper> mapperProvider,
      Provider<GetBetSlipHistoryConfigUseCase> getBetSlipHistoryConfigUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    return new GetFastTicketForBetSlipDetailsUseCase_Factory(getSavedFastTicketUseCaseProvider, getSimulateEnabledUseCaseProvider, isQRCodeAvailableUseCaseProvider, getTaxConfigUseCaseProvider, getTicketShareConfigUseCaseProvider, getCurrencyUseCaseProvider, mapperProvider, getBetSlipHistoryConfigUseCaseProvider, isUserLoggedInUseCaseProvider);
  }

  // Direct construction path that takes already built collaborators and skips every provider, so
  // no scoping applies here.
  public static GetFastTicketForBetSlipDetailsUseCase newInstance(
      GetSavedFastTicketUseCase getSavedFastTicketUseCase,
      GetSimulateEnabledUseCase getSimulateEnabledUseCase,
      IsQRCodeAvailableUseCase isQRCodeAvailableUseCase, GetTaxConfigUseCase getTaxConfigUseCase,
      GetTicketShareConfigUseCase getTicketShareConfigUseCase,
      GetCurrencyUseCase getCurrencyUseCase, PredefinedTicketToBetSlipDetailsMapper mapper,
      GetBetSlipHistoryConfigUseCase getBetSlipHistoryConfigUseCase,
      IsUserLoggedInUseCase isUserLoggedInUseCase) {
    // Arguments pass straight through, so the use case receives exactly the instances given here.
    return new GetFastTicketForBetSlipDetailsUseCase(getSavedFastTicketUseCase, getSimulateEnabledUseCase, isQRCodeAvailableUseCase, getTaxConfigUseCase, getTicketShareConfigUseCase, getCurrencyUseCase, mapper, getBetSlipHistoryConfigUseCase, isUserLoggedInUseCase);
  }
}
