/*
 * Produces SkrillDepositUseCase objects for Dagger from a GetUserDataUseCase provider and a
 * PaymentRepositoryInterface provider. create wraps the providers in a new factory, and get
 * resolves them and hands the results to newInstance, which calls the use case constructor with
 * the user data use case first.
 */
package com.cydedor.data.usecase.payment.skrill;

import com.cydedor.data.repository.payment.PaymentRepositoryInterface;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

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
    "rawtypes"
})
public final class SkrillDepositUseCase_Factory implements Factory<SkrillDepositUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  // Named paymentInterfaceProvider, but it holds the same PaymentRepositoryInterface provider that
  // newInstance receives as paymentRepository.
  private final Provider<PaymentRepositoryInterface> paymentInterfaceProvider;

  public SkrillDepositUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentInterfaceProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.paymentInterfaceProvider = paymentInterfaceProvider;
  }

  // Resolves both providers on each call, so each call returns a new SkrillDepositUseCase. Whether
  // the dependencies themselves are shared depends on how their providers are bound.
  @Override
  public SkrillDepositUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), paymentInterfaceProvider.get());
  }

  public static SkrillDepositUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentInterfaceProvider) {
    return new SkrillDepositUseCase_Factory(getUserDataUseCaseProvider, paymentInterfaceProvider);
  }

  public static SkrillDepositUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      PaymentRepositoryInterface paymentRepository) {
    return new SkrillDepositUseCase(getUserDataUseCase, paymentRepository);
  }
}
