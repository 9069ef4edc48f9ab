/*
 * Builds BaseTicketViewModel for Dagger from fifteen providers, one for each argument of the view
 * model constructor. The constructor and create only store the providers and call none of them.
 * Each get call then asks every provider for a value, in declared parameter order, and hands the
 * results to newInstance, which calls the view model constructor directly. Each provider's own
 * scoping decides whether repeated get calls share the same dependencies. QualifierMetadata
 * records that one of these bindings uses the IoDispatcher qualifier.
 */
package com.cydedor.commonui.ui.scaffold.viewmodel;

import com.cydedor.common_data.network.baseTicket.SavedPayinAmountBackend;
import com.cydedor.common_data.network.sportbet.SportBetBackend;
import com.cydedor.common_data.network.sportbet.SportBetTicket;
import com.cydedor.data.usecase.balance.GetLocalUserBalanceUseCase;
import com.cydedor.data.usecase.balance.GetRemoteUserBalanceUseCase;
import com.cydedor.data.usecase.bonus.GetFreeBetBonusUseCase;
import com.cydedor.data.usecase.bonus.hmb.GetHMBUseCase;
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase;
import com.cydedor.data.usecase.marketConfig.GetGroupationIdUseCase;
import com.cydedor.data.usecase.payment.vouchers.GetVouchersUseCase;
import com.cydedor.data.usecase.remoteConfig.GetGreekTomboConfigUseCase;
import com.cydedor.data.usecase.remoteConfig.GetTicketAmountUseCase;
import com.cydedor.data.usecase.remoteConfig.GetTicketShareConfigUseCase;
import com.cydedor.data.usecase.session.ObserveSessionTokenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements Factory so Dagger can call get wherever a BaseTicketViewModel is needed. Its only
 * state is the final provider fields, which are set once at construction.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
public final class BaseTicketViewModel_Factory implements Factory<BaseTicketViewModel> {
  /**
   * Each field keeps a Provider rather than a resolved value, so a dependency is fetched on each
   * get call and not when the factory is built.
   */
  private final Provider<SportBetBackend> sportBetBackendProvider;

  private final Provider<SportBetTicket> sportBetTicketProvider;

  /**
   * Holds a SavedPayinAmountBackend provider despite its baseTicket name, and feeds the third
   * constructor argument.
   */
  private final Provider<SavedPayinAmountBackend> baseTicketBackendProvider;

  private final Provider<GetRemoteUserBalanceUseCase> getRemoteUserBalanceUseCaseProvider;

  private final Provider<GetLocalUserBalanceUseCase> getLocalUserBalanceUseCaseProvider;

  private final Provider<GetGreekTomboConfigUseCase> getGreekTomboConfigUseCaseProvider;

  private final Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider;

  private final Provider<GetFreeBetBonusUseCase> getFreeBetBonusUseCaseProvider;

  private final Provider<GetHMBUseCase> getHMBUseCaseProvider;

  private final Provider<GetVouchersUseCase> getVouchersUseCaseProvider;

  private final Provider<GetTicketAmountUseCase> getTicketAmountUseCaseProvider;

  private final Provider<GetGroupationIdUseCase> getGroupationIdUseCaseProvider;

  private final Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider;

  private final Provider<ObserveSessionTokenUseCase> observeSessionTokenUseCaseProvider;

  /**
   * Supplies the last constructor argument, the CoroutineDispatcher that the view model receives.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * The argument order here mirrors create and newInstance. Every provider type differs, so a call
   * that passes providers in the wrong order fails to compile instead of wiring the wrong
   * dependency.
   */
  public BaseTicketViewModel_Factory(Provider<SportBetBackend> sportBetBackendProvider,
      Provider<SportBetTicket> sportBetTicketProvider,
      Provider<SavedPayinAmountBackend> baseTicketBackendProvider,
      Provider<GetRemoteUserBalanceUseCase> getRemoteUserBalanceUseCaseProvider,
      Provider<GetLocalUserBalanceUseCase> getLocalUserBalanceUseCaseProvider,
      Provider<GetGreekTomboConfigUseCase> getGreekTomboConfigUseCaseProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<GetFreeBetBonusUseCase> getFreeBetBonusUseCaseProvider,
      Provider<GetHMBUseCase> getHMBUseCaseProvider,
      Provider<GetVouchersUseCase> getVouchersUseCaseProvider,
      Provider<GetTicketAmountUseCase> getTicketAmountUseCaseProvider,
      Provider<GetGroupationIdUseCase> getGroupationIdUseCaseProvider,
      Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider,
      Provider<ObserveSessionTokenUseCase> observeSessionTokenUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.sportBetBackendProvider = sportBetBackendProvider;
    this.sportBetTicketProvider = sportBetTicketProvider;
    this.baseTicketBackendProvider = baseTicketBackendProvider;
    this.getRemoteUserBalanceUseCaseProvider = getRemoteUserBalanceUseCaseProvider;
    this.getLocalUserBalanceUseCaseProvider = getLocalUserBalanceUseCaseProvider;
    this.getGreekTomboConfigUseCaseProvider = getGreekTomboConfigUseCaseProvider;
    this.getCurrencyUseCaseProvider = getCurrencyUseCaseProvider;
    this.getFreeBetBonusUseCaseProvider = getFreeBetBonusUseCaseProvider;
    this.getHMBUseCaseProvider = getHMBUseCaseProvider;
    this.getVouchersUseCaseProvider = getVouchersUseCaseProvider;
    this.getTicketAmountUseCaseProvider = getTicketAmountUseCaseProvider;
    this.getGroupationIdUseCaseProvider = getGroupationIdUseCaseProvider;
    this.getTicketShareConfigUseCaseProvider = getTicketShareConfigUseCaseProvider;
    this.observeSessionTokenUseCaseProvider = observeSessionTokenUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public BaseTicketViewModel get() {
    // Calls all fifteen providers from left to right before construction. If any provider throws,
    // no view model is created and the exception reaches the caller. A null provider stored
    // earlier also fails only here, when it is dereferenced.
    return newInstance(sportBetBackendProvider.get(), sportBetTicketProvider.get(), baseTicketBackendProvider.get(), getRemoteUserBalanceUseCaseProvider.get(), getLocalUserBalanceUseCaseProvider.get(), getGreekTomboConfigUseCaseProvider.get(), getCurrencyUseCaseProvider.get(), getFreeBetBonusUseCaseProvider.get(), getHMBUseCaseProvider.get(), getVouchersUseCaseProvider.get(), getTicketAmountUseCaseProvider.get(), getGroupationIdUseCaseProvider.get(), getTicketShareConfigUseCaseProvider.get(), observeSessionTokenUseCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It checks none of its arguments, so
   * problems with a provider show up only when get runs.
   */
  public static BaseTicketViewModel_Factory create(
      Provider<SportBetBackend> sportBetBackendProvider,
      Provider<SportBetTicket> sportBetTicketProvider,
      Provider<SavedPayinAmountBackend> baseTicketBackendProvider,
      Provider<GetRemoteUserBalanceUseCase> getRemoteUserBalanceUseCaseProvider,
      Provider<GetLocalUserBalanceUseCase> getLocalUserBalanceUseCaseProvider,
      Provider<GetGreekTomboConfigUseCase> getGreekTomboConfigUseCaseProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<GetFreeBetBonusUseCase> getFreeBetBonusUseCaseProvider,
      Provider<GetHMBUseCase> getHMBUseCaseProvider,
      Provider<GetVouchersUseCase> getVouchersUseCaseProvider,
      Provider<GetTicketAmountUseCase> getTicketAmountUseCaseProvider,
      Provider<GetGroupationIdUseCase> getGroupationIdUseCaseProvider,
      Provider<GetTicketShareConfigUseCase> getTicketShareConfigUseCaseProvider,
      Provider<ObserveSessionTokenUseCase> observeSessionTokenUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    // Returns a new factory on every call; nothing is cached here, unlike the singleton key-set
    // factory.
    return new BaseTicketViewModel_Factory(sportBetBackendProvider, sportBetTicketProvider, baseTicketBackendProvider, getRemoteUserBalanceUseCaseProvider, getLocalUserBalanceUseCaseProvider, getGreekTomboConfigUseCaseProvider, getCurrencyUseCaseProvider, getFreeBetBonusUseCaseProvider, getHMBUseCaseProvider, getVouchersUseCaseProvider, getTicketAmountUseCaseProvider, getGroupationIdUseCaseProvider, getTicketShareConfigUseCaseProvider, observeSessionTokenUseCaseProvider, coroutineDispatcherProvider);
  }

  /**
   * Builds the view model from values that are already resolved, skipping the providers entirely.
   * This lets callers that already hold the dependencies construct it directly.
   */
  public static BaseTicketViewModel newInstance(SportBetBackend sportBetBackend,
      SportBetTicket sportBetTicket, SavedPayinAmountBackend baseTicketBackend,
      GetRemoteUserBalanceUseCase getRemoteUserBalanceUseCase,
      GetLocalUserBalanceUseCase getLocalUserBalanceUseCase,
      GetGreekTomboConfigUseCase getGreekTomboConfigUseCase,
      GetCurrencyUseCase getCurrencyUseCase, GetFreeBetBonusUseCase getFreeBetBonusUseCase,
      GetHMBUseCase getHMBUseCase, GetVouchersUseCase getVouchersUseCase,
      GetTicketAmountUseCase getTicketAmountUseCase, GetGroupationIdUseCase getGroupationIdUseCase,
      GetTicketShareConfigUseCase getTicketShareConfigUseCase,
      ObserveSessionTokenUseCase observeSessionTokenUseCase, CoroutineDispatcher coroutineDispatcher) {
    // Passes the arguments straight through in the same order. No null checks are made here, so
    // any null handling is left to the BaseTicketViewModel constructor.
    return new BaseTicketViewModel(sportBetBackend, sportBetTicket, baseTicketBackend, getRemoteUserBalanceUseCase, getLocalUserBalanceUseCase, getGreekTomboConfigUseCase, getCurrencyUseCase, getFreeBetBonusUseCase, getHMBUseCase, getVouchersUseCase, getTicketAmountUseCase, getGroupationIdUseCase, getTicketShareConfigUseCase, observeSessionTokenUseCase, coroutineDispatcher);
  }
}
