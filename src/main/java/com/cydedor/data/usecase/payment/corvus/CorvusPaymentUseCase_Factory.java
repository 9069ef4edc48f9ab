/*
 * Produces CorvusPaymentUseCase objects for the Dagger graph from a user-data provider and a
 * payment-repository provider. The graph reaches the factory through create, then calls get, which
 * resolves both providers and forwards the values to newInstance. newInstance is the single place
 * that calls the use case constructor.
 */
package com.cydedor.data.usecase.payment.corvus;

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
public final class CorvusPaymentUseCase_Factory implements Factory<CorvusPaymentUseCase> {
  /**
   * The providers themselves are stored rather than their values, so each get call asks them
   * again; whether that yields a shared or a new dependency depends on how those providers are
   * bound.
   */
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<PaymentRepositoryInterface> paymentRepositoryProvider;

  public CorvusPaymentUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public CorvusPaymentUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), paymentRepositoryProvider.get());
  }

  public static CorvusPaymentUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    return new CorvusPaymentUseCase_Factory(getUserDataUseCaseProvider, paymentRepositoryProvider);
  }

  public static CorvusPaymentUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      PaymentRepositoryInterface paymentRepository) {
    return new CorvusPaymentUseCase(getUserDataUseCase, paymentRepository);
  }
}
