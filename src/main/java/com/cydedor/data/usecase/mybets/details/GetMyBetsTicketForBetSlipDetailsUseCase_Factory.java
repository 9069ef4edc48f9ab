/*
 * Assembles a GetMyBetsTicketForBetSlipDetailsUseCase for Dagger from eight dependencies: a
 * GetMyBetsTicketUseCase, a TicketStatusToMyBetsMapper, and six more use cases (simulate enabled,
 * QR code availability, tax config, ticket share config, bet slip history config and logged-in
 * check). The constructor and create() only store the eight providers, so no dependency is
 * resolved while the factory is being set up. Each get() asks every provider once and passes the
 * results to newInstance, the one place that calls the use case constructor. Code that already
 * holds all eight objects can call newInstance directly and skip the providers.
 */
package com.cydedor.data.usecase.mybets.details;

import com.cydedor.data.repository.ticketStatus.TicketStatusToMyBetsMapper;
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
 * The Singleton scope is recorded only as metadata. get() still constructs a new object each time,
 * so this class itself gives no single-instance guarantee.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetMyBetsTicketForBetSlipDetailsUseCase_Factory implements Factory<GetMyBetsTicketForBetSlipDetailsUseCase> {
  /**
   * Each field holds a Provider rather than the dependency itself. The dependency is fetched again
   * on every get(), and whether it is the same object across calls depends on that provider.
   */
  private final Provider<GetMyBetsTicketUseCase> getMyBetsTicketUseCaseProvider;

  private final Provider<TicketStatusToMyBetsMapper> ticketStatusToMyBetsMapperProvider;

  private final Provider<GetSimulateEnabledUseCase> getSimulateEnabledUseCaseProvider;

  private final Provider<IsQRCodeAvailableUseCase> isQRCodeAvailableUseCaseProvider;

  private final Provider<GetTaxConfigUseCase> getTaxConfigUseCaseProvider;

  private final Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider;

  private final Provider<GetBetSlipHistoryConfigUseCase> getBetSlipHistoryConfigUseCaseProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  /**
   * The providers are stored without null checks. A null one only fails with a
   * NullPointerException when get() dereferences it.
   */
  public GetMyBetsTicketForBetSlipDetailsUseCase_Factory(
      Provider<GetMyBetsTicketUseCase> getMyBetsTicketUseCaseProvider,
      Provider<TicketStatusToMyBetsMapper> ticketStatusToMyBetsMapperProvider,
      Provider<GetSimulateEnabledUseCase> getSimulateEnabledUseCaseProvider,
      Provider<IsQRCodeAvailableUseCase> isQRCodeAvailableUseCaseProvider,
      Provider<GetTaxConfigUseCase> getTaxConfigUseCaseProvider,
      Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider,
      Provider<GetBetSlipHistoryConfigUseCase> getBetSlipHistoryConfigUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    this.getMyBetsTicketUseCaseProvider = getMyBetsTicketUseCaseProvider;
    this.ticketStatusToMyBetsMapperProvider = ticketStatusToMyBetsMapperProvider;
    this.getSimulateEnabledUseCaseProvider = getSimulateEnabledUseCaseProvider;
    this.isQRCodeAvailableUseCaseProvider = isQRCodeAvailableUseCaseProvider;
    this.getTaxConfigUseCaseProvider = getTaxConfigUseCaseProvider;
    this.getTicketShareConfigUseCaseProvider = getTicketShareConfigUseCaseProvider;
    this.getBetSlipHistoryConfigUseCaseProvider = getBetSlipHistoryConfigUseCaseProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
  }

  @Override
  public GetMyBetsTicketForBetSlipDetailsUseCase get() {
    // Java evaluates arguments left to right, so the providers are called in field order, once
    // each. For example, three get() calls yield three distinct use cases and 24 provider calls.
    return newInstance(getMyBetsTicketUseCaseProvider.get(), ticketStatusToMyBetsMapperProvider.get(), getSimulateEnabledUseCaseProvider.get(), isQRCodeAvailableUseCaseProvider.get(), getTaxConfigUseCaseProvider.get(), getTicketShareConfigUseCaseProvider.get(), getBetSlipHistoryConfigUseCaseProvider.get(), isUserLoggedInUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. It adds no checks and no
   * caching.
   */
  public static GetMyBetsTicketForBetSlipDetailsUseCase_Factory create(
      Provider<GetMyBetsTicketUseCase> getMyBetsTicketUseCaseProvider,
      Provider<TicketStatusToMyBetsMapper> ticketStatusToMyBetsMapperProvider,
      Provider<GetSimulateEnabledUseCase> getSimulateEnabledUseCaseProvider,
      Provider<IsQRCodeAvailableUseCase> isQRCodeAvailableUseCaseProvider,
      Provider<GetTaxConfigUseCase> getTaxConfigUseCaseProvider,
      Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider,
      Provider<GetBetSlipHistoryConfigUseCase> getBetSlipHistoryConfigUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    return new GetMyBetsTicketForBetSlipDetailsUseCase_Factory(getMyBetsTicketUseCaseProvider, ticketStatusToMyBetsMapperProvider, getSimulateEnabledUseCaseProvider, isQRCodeAvailableUseCaseProvider, getTaxConfigUseCaseProvider, getTicketShareConfigUseCaseProvider, getBetSlipHistoryConfigUseCaseProvider, isUserLoggedInUseCaseProvider);
  }

  /**
   * The argument order must match the use case constructor. Because all eight parameter types
   * differ, a swapped argument fails to compile instead of wiring the wrong dependency.
   */
  public static GetMyBetsTicketForBetSlipDetailsUseCase newInstance(
      GetMyBetsTicketUseCase getMyBetsTicketUseCase,
      TicketStatusToMyBetsMapper ticketStatusToMyBetsMapper,
      GetSimulateEnabledUseCase getSimulateEnabledUseCase,
      IsQRCodeAvailableUseCase isQRCodeAvailableUseCase, GetTaxConfigUseCase getTaxConfigUseCase,
      GetTicketShareConfigUseCase getTicketShareConfigUseCase,
      GetBetSlipHistoryConfigUseCase getBetSlipHistoryConfigUseCase,
      IsUserLoggedInUseCase isUserLoggedInUseCase) {
    return new GetMyBetsTicketForBetSlipDetailsUseCase(getMyBetsTicketUseCase, ticketStatusToMyBetsMapper, getSimulateEnabledUseCase, isQRCodeAvailableUseCase, getTaxConfigUseCase, getTicketShareConfigUseCase, getBetSlipHistoryConfigUseCase, isUserLoggedInUseCase);
  }
}
