/*
 * Builds SmsVoucherPaymentUseCase for Dagger from two dependencies, the user-data use case and the
 * payment repository. get() reads both providers in that order, user data first, and passes them
 * to newInstance, so each request yields a newly built use case.
 */
package com.cydedor.data.usecase.payment;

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
public final class SmsVoucherPaymentUseCase_Factory implements Factory<SmsVoucherPaymentUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<PaymentRepositoryInterface> paymentRepositoryProvider;

  /**
   * Only assigns the fields, and no provider is queried until get().
   */
  public SmsVoucherPaymentUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public SmsVoucherPaymentUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), paymentRepositoryProvider.get());
  }

  /**
   * Static factory method equivalent to the constructor, taking the providers in the same order.
   */
  public static SmsVoucherPaymentUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    return new SmsVoucherPaymentUseCase_Factory(getUserDataUseCaseProvider, paymentRepositoryProvider);
  }

  /**
   * Constructs the use case directly from resolved dependencies, without any provider.
   */
  public static SmsVoucherPaymentUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      PaymentRepositoryInterface paymentRepository) {
    return new SmsVoucherPaymentUseCase(getUserDataUseCase, paymentRepository);
  }
}
