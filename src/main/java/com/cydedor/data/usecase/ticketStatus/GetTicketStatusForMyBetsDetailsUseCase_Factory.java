/*
 * Supplies GetTicketStatusForMyBetsDetailsUseCase instances and takes the widest set of
 * dependencies among these factories. They are a ticket-status use case, a
 * ticket-status-to-my-bets mapper, and six use cases for simulate-enabled, QR code availability,
 * tax config, ticket share config, bet slip history config and login state. The factory keeps one
 * provider per dependency and holds no other state. On each get(), every provider is queried once,
 * in the constructor's parameter order, and the eight results go through newInstance to the use
 * case constructor.
 */
package com.cydedor.data.usecase.ticketStatus;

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
 * The scope is metadata only, so get() still creates a new details use case each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetTicketStatusForMyBetsDetailsUseCase_Factory implements Factory<GetTicketStatusForMyBetsDetailsUseCase> {
  /**
   * Yields the ticket-status use case, whose factory in this document takes a repository and a
   * locale-code use case. Resolving it may therefore build both of those as well.
   */
  private final Provider<GetTicketStatusUseCase> getTicketStatusUseCaseProvider;

  private final Provider<TicketStatusToMyBetsMapper> ticketStatusToMyBetsMapperProvider;

  /**
   * This provider and the five after it are all resolved on every get(), so each adds its own
   * construction cost to building one details use case.
   */
  private final Provider<GetSimulateEnabledUseCase> getSimulateEnabledUseCaseProvider;

  private final Provider<IsQRCodeAvailableUseCase> isQRCodeAvailableUseCaseProvider;

  private final Provider<GetTaxConfigUseCase> getTaxConfigUseCaseProvider;

  private final Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider;

  private final Provider<GetBetSlipHistoryConfigUseCase> getBetSlipHistoryConfigUseCaseProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  public GetTicketStatusForMyBetsDetailsUseCase_Factory(
      Provider<GetTicketStatusUseCase> getTicketStatusUseCaseProvider,
      Provider<TicketStatusToMyBetsMapper> ticketStatusToMyBetsMapperProvider,
      Provider<GetSimulateEnabledUseCase> getSimulateEnabledUseCaseProvider,
      Provider<IsQRCodeAvailableUseCase> isQRCodeAvailableUseCaseProvider,
      Provider<GetTaxConfigUseCase> getTaxConfigUseCaseProvider,
      Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider,
      Provider<GetBetSlipHistoryConfigUseCase> getBetSlipHistoryConfigUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    this.getTicketStatusUseCaseProvider = getTicketStatusUseCaseProvider;
    this.ticketStatusToMyBetsMapperProvider = ticketStatusToMyBetsMapperProvider;
    this.getSimulateEnabledUseCaseProvider = getSimulateEnabledUseCaseProvider;
    this.isQRCodeAvailableUseCaseProvider = isQRCodeAvailableUseCaseProvider;
    this.getTaxConfigUseCaseProvider = getTaxConfigUseCaseProvider;
    this.getTicketShareConfigUseCaseProvider = getTicketShareConfigUseCaseProvider;
    this.getBetSlipHistoryConfigUseCaseProvider = getBetSlipHistoryConfigUseCaseProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
  }

  @Override
  public GetTicketStatusForMyBetsDetailsUseCase get() {
    // Resolution order is ticket status, mapper, simulate, QR code, tax, share, bet slip history,
    // then login. A provider that throws stops the call before any later provider runs and before
    // the use case exists.
    return newInstance(getTicketStatusUseCaseProvider.get(), ticketStatusToMyBetsMapperProvider.get(), getSimulateEnabledUseCaseProvider.get(), isQRCodeAvailableUseCaseProvider.get(), getTaxConfigUseCaseProvider.get(), getTicketShareConfigUseCaseProvider.get(), getBetSlipHistoryConfigUseCaseProvider.get(), isUserLoggedInUseCaseProvider.get());
  }

  public static GetTicketStatusForMyBetsDetailsUseCase_Factory create(
      Provider<GetTicketStatusUseCase> getTicketStatusUseCaseProvider,
      Provider<TicketStatusToMyBetsMapper> ticketStatusToMyBetsMapperProvider,
      Provider<GetSimulateEnabledUseCase> getSimulateEnabledUseCaseProvider,
      Provider<IsQRCodeAvailableUseCase> isQRCodeAvailableUseCaseProvider,
      Provider<GetTaxConfigUseCase> getTaxConfigUseCaseProvider,
      Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider,
      Provider<GetBetSlipHistoryConfigUseCase> getBetSlipHistoryConfigUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    return new GetTicketStatusForMyBetsDetailsUseCase_Factory(getTicketStatusUseCaseProvider, ticketStatusToMyBetsMapperProvider, getSimulateEnabledUseCaseProvider, isQRCodeAvailableUseCaseProvider, getTaxConfigUseCaseProvider, getTicketShareConfigUseCaseProvider, getBetSlipHistoryConfigUseCaseProvider, isUserLoggedInUseCaseProvider);
  }

  /**
   * All eight parameter types differ. A reordering in the use case constructor therefore shows up
   * as a compile error here rather than as silently swapped dependencies.
   */
  public static GetTicketStatusForMyBetsDetailsUseCase newInstance(
      GetTicketStatusUseCase getTicketStatusUseCase,
      TicketStatusToMyBetsMapper ticketStatusToMyBetsMapper,
      GetSimulateEnabledUseCase getSimulateEnabledUseCase,
      IsQRCodeAvailableUseCase isQRCodeAvailableUseCase, GetTaxConfigUseCase getTaxConfigUseCase,
      GetTicketShareConfigUseCase getTicketShareConfigUseCase,
      GetBetSlipHistoryConfigUseCase getBetSlipHistoryConfigUseCase,
      IsUserLoggedInUseCase isUserLoggedInUseCase) {
    // Direct constructor call with no null checks in the factory, so whatever the providers
    // returned reaches the use case unchanged.
    return new GetTicketStatusForMyBetsDetailsUseCase(getTicketStatusUseCase, ticketStatusToMyBetsMapper, getSimulateEnabledUseCase, isQRCodeAvailableUseCase, getTaxConfigUseCase, getTicketShareConfigUseCase, getBetSlipHistoryConfigUseCase, isUserLoggedInUseCase);
  }
}
