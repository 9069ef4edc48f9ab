/*
 * Supplies BankPayoutUseCase objects to the Dagger graph by pairing a user-data provider with a
 * payment-repository provider. The graph obtains the factory through create, and each get call
 * pulls one value from each provider and passes them to newInstance, which runs the use case
 * constructor.
 */
package com.cydedor.data.usecase.payment.bankaccount;

import com.cydedor.data.repository.payment.PaymentRepositoryInterface;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation only records singleton scope as metadata; this class keeps no instance, so
 * every get call builds a fresh use case.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BankPayoutUseCase_Factory implements Factory<BankPayoutUseCase> {
  private final Provider<GetUserDataUseCase> userDataUseCaseProvider;

  private final Provider<PaymentRepositoryInterface> paymentRepositoryProvider;

  public BankPayoutUseCase_Factory(Provider<GetUserDataUseCase> userDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public BankPayoutUseCase get() {
    // Arguments evaluate left to right, so the user-data provider is resolved before the
    // repository provider on each call.
    return newInstance(userDataUseCaseProvider.get(), paymentRepositoryProvider.get());
  }

  public static BankPayoutUseCase_Factory create(
      Provider<GetUserDataUseCase> userDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    return new BankPayoutUseCase_Factory(userDataUseCaseProvider, paymentRepositoryProvider);
  }

  public static BankPayoutUseCase newInstance(GetUserDataUseCase userDataUseCase,
      PaymentRepositoryInterface paymentRepository) {
    return new BankPayoutUseCase(userDataUseCase, paymentRepository);
  }
}
