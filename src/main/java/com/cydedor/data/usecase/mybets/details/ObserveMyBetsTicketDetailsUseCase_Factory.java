/*
 * Assembles an ObserveMyBetsTicketDetailsUseCase for Dagger from nine dependencies: an
 * IMyBetsRepository, an ObserveCashoutDetailsUseCase, a TicketStatusToMyBetsMapper, and six use
 * cases (simulate enabled, QR code availability, tax, ticket share and bet slip history config,
 * logged-in check). Setup through the constructor or create() only keeps the nine providers and
 * touches none of them. Construction happens in get(), which draws one object from every provider
 * and forwards them to newInstance, the sole caller of the use case constructor. newInstance is
 * also public, so tests or other wiring can supply the nine objects directly without providers.
 */
package com.cydedor.data.usecase.mybets.details;

import com.cydedor.data.repository.mybets.IMyBetsRepository;
import com.cydedor.data.repository.ticketStatus.TicketStatusToMyBetsMapper;
import com.cydedor.data.usecase.cashout.ObserveCashoutDetailsUseCase;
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
 * The Singleton scope is metadata only. This factory holds no built instance, and every get() runs
 * the use case constructor again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ObserveMyBetsTicketDetailsUseCase_Factory implements Factory<ObserveMyBetsTicketDetailsUseCase> {
  /**
   * Each of these nine fields keeps a Provider, not a resolved object, so each dependency is
   * looked up anew on every get().
   */
  private final Provider<IMyBetsRepository> myBetsRepositoryProvider;

  /**
   * Unlike the sibling bet-slip-details factory, which takes a GetMyBetsTicketUseCase, this one
   * reads from the repository directly and also receives the cashout details observer.
   */
  private final Provider<ObserveCashoutDetailsUseCase> observeCashoutDetailsUseCaseProvider;

  private final Provider<TicketStatusToMyBetsMapper> ticketStatusToMyBetsMapperProvider;

  private final Provider<GetSimulateEnabledUseCase> getSimulateEnabledUseCaseProvider;

  private final Provider<IsQRCodeAvailableUseCase> isQRCodeAvailableUseCaseProvider;

  private final Provider<GetTaxConfigUseCase> getTaxConfigUseCaseProvider;

  private final Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider;

  private final Provider<GetBetSlipHistoryConfigUseCase> getBetSlipHistoryConfigUseCaseProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  /**
   * No argument is checked for null. A null provider is kept as given and surfaces as a
   * NullPointerException only on the first get().
   */
  public ObserveMyBetsTicketDetailsUseCase_Factory(
      Provider<IMyBetsRepository> myBetsRepositoryProvider,
      Provider<ObserveCashoutDetailsUseCase> observeCashoutDetailsUseCaseProvider,
      Provider<TicketStatusToMyBetsMapper> ticketStatusToMyBetsMapperProvider,
      Provider<GetSimulateEnabledUseCase> getSimulateEnabledUseCaseProvider,
      Provider<IsQRCodeAvailableUseCase> isQRCodeAvailableUseCaseProvider,
      Provider<GetTaxConfigUseCase> getTaxConfigUseCaseProvider,
      Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider,
      Provider<GetBetSlipHistoryConfigUseCase> getBetSlipHistoryConfigUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    this.myBetsRepositoryProvider = myBetsRepositoryProvider;
    this.observeCashoutDetailsUseCaseProvider = observeCashoutDetailsUseCaseProvider;
    this.ticketStatusToMyBetsMapperProvider = ticketStatusToMyBetsMapperProvider;
    this.getSimulateEnabledUseCaseProvider = getSimulateEnabledUseCaseProvider;
    this.isQRCodeAvailableUseCaseProvider = isQRCodeAvailableUseCaseProvider;
    this.getTaxConfigUseCaseProvider = getTaxConfigUseCaseProvider;
    this.getTicketShareConfigUseCaseProvider = getTicketShareConfigUseCaseProvider;
    this.getBetSlipHistoryConfigUseCaseProvider = getBetSlipHistoryConfigUseCaseProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
  }

  @Override
  public ObserveMyBetsTicketDetailsUseCase get() {
    // Arguments are evaluated left to right, so the repository provider runs first and the
    // logged-in provider last. For example, two get() calls give two separate use cases and 18
    // provider calls in total.
    return newInstance(myBetsRepositoryProvider.get(), observeCashoutDetailsUseCaseProvider.get(), ticketStatusToMyBetsMapperProvider.get(), getSimulateEnabledUseCaseProvider.get(), isQRCodeAvailableUseCaseProvider.get(), getTaxConfigUseCaseProvider.get(), getTicketShareConfigUseCaseProvider.get(), getBetSlipHistoryConfigUseCaseProvider.get(), isUserLoggedInUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers in the same order. It
   * performs no validation or caching.
   */
  public static ObserveMyBetsTicketDetailsUseCase_Factory create(
      Provider<IMyBetsRepository> myBetsRepositoryProvider,
      Provider<ObserveCashoutDetailsUseCase> observeCashoutDetailsUseCaseProvider,
      Provider<TicketStatusToMyBetsMapper> ticketStatusToMyBetsMapperProvider,
      Provider<GetSimulateEnabledUseCase> getSimulateEnabledUseCaseProvider,
      Provider<IsQRCodeAvailableUseCase> isQRCodeAvailableUseCaseProvider,
      Provider<GetTaxConfigUseCase> getTaxConfigUseCaseProvider,
      Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider,
      Provider<GetBetSlipHistoryConfigUseCase> getBetSlipHistoryConfigUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    return new ObserveMyBetsTicketDetailsUseCase_Factory(myBetsRepositoryProvider, observeCashoutDetailsUseCaseProvider, ticketStatusToMyBetsMapperProvider, getSimulateEnabledUseCaseProvider, isQRCodeAvailableUseCaseProvider, getTaxConfigUseCaseProvider, getTicketShareConfigUseCaseProvider, getBetSlipHistoryConfigUseCaseProvider, isUserLoggedInUseCaseProvider);
  }

  /**
   * The parameter order mirrors the use case constructor. All nine types are distinct, so a
   * reordered call is a compile error rather than a silent miswiring.
   */
  public static ObserveMyBetsTicketDetailsUseCase newInstance(IMyBetsRepository myBetsRepository,
      ObserveCashoutDetailsUseCase observeCashoutDetailsUseCase,
      TicketStatusToMyBetsMapper ticketStatusToMyBetsMapper,
      GetSimulateEnabledUseCase getSimulateEnabledUseCase,
      IsQRCodeAvailableUseCase isQRCodeAvailableUseCase, GetTaxConfigUseCase getTaxConfigUseCase,
      GetTicketShareConfigUseCase getTicketShareConfigUseCase,
      GetBetSlipHistoryConfigUseCase getBetSlipHistoryConfigUseCase,
      IsUserLoggedInUseCase isUserLoggedInUseCase) {
    return new ObserveMyBetsTicketDetailsUseCase(myBetsRepository, observeCashoutDetailsUseCase, ticketStatusToMyBetsMapper, getSimulateEnabledUseCase, isQRCodeAvailableUseCase, getTaxConfigUseCase, getTicketShareConfigUseCase, getBetSlipHistoryConfigUseCase, isUserLoggedInUseCase);
  }
}
