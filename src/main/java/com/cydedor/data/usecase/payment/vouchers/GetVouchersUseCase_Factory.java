/*
 * Supplies GetVouchersUseCase instances to Dagger from a user data provider and a payment
 * repository provider. get() resolves both providers, user data first, and hands them to
 * newInstance. Its scope metadata carries no scope name, so no single-instance rule is recorded
 * for this binding, unlike the other factories here.
 */
package com.cydedor.data.usecase.payment.vouchers;

import com.cydedor.data.repository.payment.PaymentRepositoryInterface;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetVouchersUseCase_Factory implements Factory<GetVouchersUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<PaymentRepositoryInterface> paymentRepositoryProvider;

  public GetVouchersUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetVouchersUseCase get() {
    // Each call asks both providers afresh and returns a new use case, and nothing is reused
    // between calls.
    return newInstance(getUserDataUseCaseProvider.get(), paymentRepositoryProvider.get());
  }

  public static GetVouchersUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    return new GetVouchersUseCase_Factory(getUserDataUseCaseProvider, paymentRepositoryProvider);
  }

  public static GetVouchersUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      PaymentRepositoryInterface paymentRepository) {
    return new GetVouchersUseCase(getUserDataUseCase, paymentRepository);
  }
}
