/*
 * Builds CreateSubscriptionBetSlipDetailsUseCase objects for Dagger from three providers: one each
 * for PrepareMyBetsForDetailsUseCase, PrepareCashoutForDetailsUseCase and
 * ObserveMyBetsTicketDetailsUseCase. create stores the providers in a new factory. get reads each
 * provider once, in that order, and passes the three values to newInstance, which forwards them
 * unchanged to the use case constructor.
 */
package com.cydedor.data.usecase.mybets.betSlipDetails;

import com.cydedor.data.usecase.cashout.PrepareCashoutForDetailsUseCase;
import com.cydedor.data.usecase.mybets.details.ObserveMyBetsTicketDetailsUseCase;
import com.cydedor.data.usecase.mybets.details.PrepareMyBetsForDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope is recorded here only as metadata, and this class holds no instance of the use case
 * itself.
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
public final class CreateSubscriptionBetSlipDetailsUseCase_Factory implements Factory<CreateSubscriptionBetSlipDetailsUseCase> {
  private final Provider<PrepareMyBetsForDetailsUseCase> prepareMyBetsForDetailsUseCaseProvider;

  private final Provider<PrepareCashoutForDetailsUseCase> prepareCashoutForDetailsUseCaseProvider;

  private final Provider<ObserveMyBetsTicketDetailsUseCase> observeMyBetsTicketDetailsUseCaseProvider;

  // The three providers are stored as given, with no null check, so a missing provider fails only
  // later, when get dereferences it.
  public CreateSubscriptionBetSlipDetailsUseCase_Factory(
      Provider<PrepareMyBetsForDetailsUseCase> prepareMyBetsForDetailsUseCaseProvider,
      Provider<PrepareCashoutForDetailsUseCase> prepareCashoutForDetailsUseCaseProvider,
      Provider<ObserveMyBetsTicketDetailsUseCase> observeMyBetsTicketDetailsUseCaseProvider) {
    this.prepareMyBetsForDetailsUseCaseProvider = prepareMyBetsForDetailsUseCaseProvider;
    this.prepareCashoutForDetailsUseCaseProvider = prepareCashoutForDetailsUseCaseProvider;
    this.observeMyBetsTicketDetailsUseCaseProvider = observeMyBetsTicketDetailsUseCaseProvider;
  }

  @Override
  public CreateSubscriptionBetSlipDetailsUseCase get() {
    // Each call reads all three providers afresh and constructs a new use case. The values are
    // passed by position, so the order here must match the parameters of newInstance.
    return newInstance(prepareMyBetsForDetailsUseCaseProvider.get(), prepareCashoutForDetailsUseCaseProvider.get(), observeMyBetsTicketDetailsUseCaseProvider.get());
  }

  public static CreateSubscriptionBetSlipDetailsUseCase_Factory create(
      Provider<PrepareMyBetsForDetailsUseCase> prepareMyBetsForDetailsUseCaseProvider,
      Provider<PrepareCashoutForDetailsUseCase> prepareCashoutForDetailsUseCaseProvider,
      Provider<ObserveMyBetsTicketDetailsUseCase> observeMyBetsTicketDetailsUseCaseProvider) {
    return new CreateSubscriptionBetSlipDetailsUseCase_Factory(prepareMyBetsForDetailsUseCaseProvider, prepareCashoutForDetailsUseCaseProvider, observeMyBetsTicketDetailsUseCaseProvider);
  }

  // Builds the use case directly from dependencies the caller already holds, without going through
  // any provider.
  public static CreateSubscriptionBetSlipDetailsUseCase newInstance(
      PrepareMyBetsForDetailsUseCase prepareMyBetsForDetailsUseCase,
      PrepareCashoutForDetailsUseCase prepareCashoutForDetailsUseCase,
      ObserveMyBetsTicketDetailsUseCase observeMyBetsTicketDetailsUseCase) {
    return new CreateSubscriptionBetSlipDetailsUseCase(prepareMyBetsForDetailsUseCase, prepareCashoutForDetailsUseCase, observeMyBetsTicketDetailsUseCase);
  }
}
