/*
 * Creates MpesaDepositUseCase objects for Dagger from a GetUserDataUseCase provider and a
 * PaymentRepositoryInterface provider. The factory holds the providers, resolves both on each get
 * call, and builds the object through the static newInstance, which tests or other factories can
 * also call directly.
 */
package com.cydedor.data.usecase.payment.mpesa;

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
public final class MpesaDepositUseCase_Factory implements Factory<MpesaDepositUseCase> {
  private final Provider<GetUserDataUseCase> userDataUseCaseProvider;

  private final Provider<PaymentRepositoryInterface> paymentRepositoryProvider;

  // Only stores the providers and does not call them, so neither dependency is created until get
  // runs.
  public MpesaDepositUseCase_Factory(Provider<GetUserDataUseCase> userDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public MpesaDepositUseCase get() {
    return newInstance(userDataUseCaseProvider.get(), paymentRepositoryProvider.get());
  }

  public static MpesaDepositUseCase_Factory create(
      Provider<GetUserDataUseCase> userDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    return new MpesaDepositUseCase_Factory(userDataUseCaseProvider, paymentRepositoryProvider);
  }

  // Builds the use case from dependencies the caller already holds and skips the providers. get
  // also goes through this method, so both paths run the same constructor call.
  public static MpesaDepositUseCase newInstance(GetUserDataUseCase userDataUseCase,
      PaymentRepositoryInterface paymentRepository) {
    return new MpesaDepositUseCase(userDataUseCase, paymentRepository);
  }
}
