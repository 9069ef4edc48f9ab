/*
 * Supplies GetPaymentMethodsUseCase for Dagger; it depends only on the payment repository. The
 * constructor stores the provider, and get() queries it.
 */
package com.cydedor.data.usecase.payment;

import com.cydedor.data.repository.payment.PaymentRepositoryInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetPaymentMethodsUseCase_Factory implements Factory<GetPaymentMethodsUseCase> {
  private final Provider<PaymentRepositoryInterface> paymentRepositoryProvider;

  public GetPaymentMethodsUseCase_Factory(
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetPaymentMethodsUseCase get() {
    // Each call asks the provider again and constructs a new use case, so repeated calls on this
    // factory never return the same object.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static GetPaymentMethodsUseCase_Factory create(
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    return new GetPaymentMethodsUseCase_Factory(paymentRepositoryProvider);
  }

  /**
   * Use this when the repository is already at hand.
   */
  public static GetPaymentMethodsUseCase newInstance(PaymentRepositoryInterface paymentRepository) {
    return new GetPaymentMethodsUseCase(paymentRepository);
  }
}
