/*
 * Produces CorvusRedirectionPaymentUseCase objects for Dagger from two providers, one for user
 * data and one for the payment repository. create wraps the providers; get resolves them and
 * passes the results to newInstance, which calls the constructor in the same
 * user-data-then-repository order.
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
public final class CorvusRedirectionPaymentUseCase_Factory implements Factory<CorvusRedirectionPaymentUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<PaymentRepositoryInterface> paymentRepositoryProvider;

  public CorvusRedirectionPaymentUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public CorvusRedirectionPaymentUseCase get() {
    // Nothing is cached here: two get calls invoke each provider twice and build two separate use
    // case objects.
    return newInstance(getUserDataUseCaseProvider.get(), paymentRepositoryProvider.get());
  }

  public static CorvusRedirectionPaymentUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    return new CorvusRedirectionPaymentUseCase_Factory(getUserDataUseCaseProvider, paymentRepositoryProvider);
  }

  /**
   * Being static and taking plain values, this lets code that already holds both dependencies
   * build the use case without wrapping them in providers.
   */
  public static CorvusRedirectionPaymentUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      PaymentRepositoryInterface paymentRepository) {
    return new CorvusRedirectionPaymentUseCase(getUserDataUseCase, paymentRepository);
  }
}
