/*
 * Assembles GetFTPPredictionDetailsForMyBetsUseCase objects from eight stored providers. These
 * cover the base prediction-details use case, simulate, QR-code and login checks, tax,
 * ticket-share and bet-slip-history configuration, and a bet-slip-details mapper. The constructor
 * and create() only store the providers. get() resolves all eight in field order and passes them
 * to newInstance, which forwards them positionally to the use case constructor. The first
 * dependency, GetFTPPredictionDetailsUseCase, is itself built in this package from a locale-code
 * provider and the FTP repository.
 */
package com.cydedor.data.usecase.freetoplay.predictiondetails;

import com.cydedor.data.repository.freetoplay.predictiondetails.mappers.FTPPredictionDetailsBetSlipDetailsMapper;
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
public final class GetFTPPredictionDetailsForMyBetsUseCase_Factory implements Factory<GetFTPPredictionDetailsForMyBetsUseCase> {
  /**
   * Supplies the base prediction-details use case; its result is the first constructor argument of
   * the use case built here.
   */
  private final Provider<GetFTPPredictionDetailsUseCase> getFTPPredictionDetailsUseCaseProvider;

  private final Provider<GetSimulateEnabledUseCase> getSimulateEnabledUseCaseProvider;

  private final Provider<IsQRCodeAvailableUseCase> isQRCodeAvailableUseCaseProvider;

  private final Provider<GetTaxConfigUseCase> getTaxConfigUseCaseProvider;

  private final Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider;

  /**
   * Provides the FTPPredictionDetailsBetSlipDetailsMapper, passed as the sixth constructor
   * argument between the ticket-share and bet-slip-history configuration use cases.
   */
  private final Provider<FTPPredictionDetailsBetSlipDetailsMapper> mapperProvider;

  private final Provider<GetBetSlipHistoryConfigUseCase> getBetSlipHistoryConfigUseCaseProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  /**
   * Only stores the eight providers and resolves none of them. A null provider is not caught here
   * and throws a NullPointerException when get() reaches it.
   */
  public GetFTPPredictionDetailsForMyBetsUseCase_Factory(
      Provider<GetFTPPredictionDetailsUseCase> getFTPPredictionDetailsUseCaseProvider,
      Provider<GetSimulateEnabledUseCase> getSimulateEnabledUseCaseProvider,
      Provider<IsQRCodeAvailableUseCase> isQRCodeAvailableUseCaseProvider,
      Provider<GetTaxConfigUseCase> getTaxConfigUseCaseProvider,
      Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider,
      Provider<FTPPredictionDetailsBetSlipDetailsMapper> mapperProvider,
      Provider<GetBetSlipHistoryConfigUseCase> getBetSlipHistoryConfigUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    this.getFTPPredictionDetailsUseCaseProvider = getFTPPredictionDetailsUseCaseProvider;
    this.getSimulateEnabledUseCaseProvider = getSimulateEnabledUseCaseProvider;
    this.isQRCodeAvailableUseCaseProvider = isQRCodeAvailableUseCaseProvider;
    this.getTaxConfigUseCaseProvider = getTaxConfigUseCaseProvider;
    this.getTicketShareConfigUseCaseProvider = getTicketShareConfigUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.getBetSlipHistoryConfigUseCaseProvider = getBetSlipHistoryConfigUseCaseProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
  }

  @Override
  public GetFTPPredictionDetailsForMyBetsUseCase get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order:
    // base details first and login state last. If one throws, the providers after it are not
    // queried and no use case is built. This class caches nothing, so every call yields a new use
    // case.
    return newInstance(getFTPPredictionDetailsUseCaseProvider.get(), getSimulateEnabledUseCaseProvider.get(), isQRCodeAvailableUseCaseProvider.get(), getTaxConfigUseCaseProvider.get(), getTicketShareConfigUseCaseProvider.get(), mapperProvider.get(), getBetSlipHistoryConfigUseCaseProvider.get(), isUserLoggedInUseCaseProvider.get());
  }

  public static GetFTPPredictionDetailsForMyBetsUseCase_Factory create(
      Provider<GetFTPPredictionDetailsUseCase> getFTPPredictionDetailsUseCaseProvider,
      Provider<GetSimulateEnabledUseCase> getSimulateEnabledUseCaseProvider,
      Provider<IsQRCodeAvailableUseCase> isQRCodeAvailableUseCaseProvider,
      Provider<GetTaxConfigUseCase> getTaxConfigUseCaseProvider,
      Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider,
      Provider<FTPPredictionDetailsBetSlipDetailsMapper> mapperProvider,
      Provider<GetBetSlipHistoryConfigUseCase> getBetSlipHistoryConfigUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    // Static entry point equivalent to the constructor; it keeps the same eight-provider parameter
    // order.
    return new GetFTPPredictionDetailsForMyBetsUseCase_Factory(getFTPPredictionDetailsUseCaseProvider, getSimulateEnabledUseCaseProvider, isQRCodeAvailableUseCaseProvider, getTaxConfigUseCaseProvider, getTicketShareConfigUseCaseProvider, mapperProvider, getBetSlipHistoryConfigUseCaseProvider, isUserLoggedInUseCaseProvider);
  }

  public static GetFTPPredictionDetailsForMyBetsUseCase newInstance(
      GetFTPPredictionDetailsUseCase getFTPPredictionDetailsUseCase,
      GetSimulateEnabledUseCase getSimulateEnabledUseCase,
      IsQRCodeAvailableUseCase isQRCodeAvailableUseCase, GetTaxConfigUseCase getTaxConfigUseCase,
      GetTicketShareConfigUseCase getTicketShareConfigUseCase,
      FTPPredictionDetailsBetSlipDetailsMapper mapper,
      GetBetSlipHistoryConfigUseCase getBetSlipHistoryConfigUseCase,
      IsUserLoggedInUseCase isUserLoggedInUseCase) {
    // All eight parameter types differ, so passing arguments out of order fails to compile instead
    // of swapping dependencies silently. A caller holding resolved objects can use this method and
    // skip the providers.
    return new GetFTPPredictionDetailsForMyBetsUseCase(getFTPPredictionDetailsUseCase, getSimulateEnabledUseCase, isQRCodeAvailableUseCase, getTaxConfigUseCase, getTicketShareConfigUseCase, mapper, getBetSlipHistoryConfigUseCase, isUserLoggedInUseCase);
  }
}
