/*
 * Supplies SkrillPayoutUseCase objects to Dagger. Two providers, for GetUserDataUseCase and
 * PaymentRepositoryInterface, are stored once, and each get call resolves them and passes the
 * results to newInstance, which is also public for building the use case without providers.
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
public final class SkrillPayoutUseCase_Factory implements Factory<SkrillPayoutUseCase> {
  // Provider calls are deferred until get, so this final field can be set before the user data use
  // case can be built.
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<PaymentRepositoryInterface> paymentRepositoryProvider;

  public SkrillPayoutUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public SkrillPayoutUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), paymentRepositoryProvider.get());
  }

  // Static entry point that wraps the two providers in a new factory. It resolves nothing, so it
  // cannot fail because a dependency is unavailable.
  public static SkrillPayoutUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    return new SkrillPayoutUseCase_Factory(getUserDataUseCaseProvider, paymentRepositoryProvider);
  }

  public static SkrillPayoutUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      PaymentRepositoryInterface paymentRepository) {
    return new SkrillPayoutUseCase(getUserDataUseCase, paymentRepository);
  }
}
