/*
 * Builds SaveSourceOfPropertyUseCase for Dagger from a payment repository and a
 * GetUserDataUseCase, both supplied through Providers. Unlike the other factories here, its
 * repository dependency is PaymentRepositoryInterface, not IRegistrationRepository. get() resolves
 * the providers at call time and hands their values to newInstance().
 */
package com.cydedor.data.usecase.registration.sourceofproperty;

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
public final class SaveSourceOfPropertyUseCase_Factory implements Factory<SaveSourceOfPropertyUseCase> {
  private final Provider<PaymentRepositoryInterface> paymentRepositoryProvider;

  // This use case is injected lazily and is obtained only when get() runs.
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  public SaveSourceOfPropertyUseCase_Factory(
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
  }

  @Override
  public SaveSourceOfPropertyUseCase get() {
    // The payment repository is fetched first, then GetUserDataUseCase. The result is a new object
    // on every call, since this class does no caching.
    return newInstance(paymentRepositoryProvider.get(), getUserDataUseCaseProvider.get());
  }

  public static SaveSourceOfPropertyUseCase_Factory create(
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new SaveSourceOfPropertyUseCase_Factory(paymentRepositoryProvider, getUserDataUseCaseProvider);
  }

  public static SaveSourceOfPropertyUseCase newInstance(
      PaymentRepositoryInterface paymentRepository, GetUserDataUseCase getUserDataUseCase) {
    return new SaveSourceOfPropertyUseCase(paymentRepository, getUserDataUseCase);
  }
}
