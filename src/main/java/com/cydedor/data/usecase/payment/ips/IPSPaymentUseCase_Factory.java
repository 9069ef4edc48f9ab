/*
 * Provides IPSPaymentUseCase objects to the Dagger graph by combining a user-data provider with a
 * payment-repository provider. The graph obtains the factory through create; each get call
 * resolves both providers and passes the values to newInstance, which runs the use case
 * constructor.
 */
package com.cydedor.data.usecase.payment.ips;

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
public final class IPSPaymentUseCase_Factory implements Factory<IPSPaymentUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<PaymentRepositoryInterface> paymentRepositoryProvider;

  /**
   * Only the providers are kept, so resolving the dependencies is put off until get is called
   * rather than done when the factory is built.
   */
  public IPSPaymentUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public IPSPaymentUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), paymentRepositoryProvider.get());
  }

  public static IPSPaymentUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    return new IPSPaymentUseCase_Factory(getUserDataUseCaseProvider, paymentRepositoryProvider);
  }

  /**
   * The argument order, user data then repository, must match the use case constructor that this
   * method calls directly.
   */
  public static IPSPaymentUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      PaymentRepositoryInterface paymentRepository) {
    return new IPSPaymentUseCase(getUserDataUseCase, paymentRepository);
  }
}
