/*
 * Provides TransaksPayoutUseCase objects to Dagger. The factory keeps a GetUserDataUseCase
 * provider and a PaymentRepositoryInterface provider, and each get call resolves both and passes
 * them to newInstance, so dependencies are looked up only when a use case is actually needed.
 */
package com.cydedor.data.usecase.payment.transaks;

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
public final class TransaksPayoutUseCase_Factory implements Factory<TransaksPayoutUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<PaymentRepositoryInterface> paymentRepositoryProvider;

  public TransaksPayoutUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  // Builds a new TransaksPayoutUseCase on every call. The user data provider is asked first and
  // the repository provider second.
  @Override
  public TransaksPayoutUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), paymentRepositoryProvider.get());
  }

  // Static factory method that only wraps the providers in a new factory. It calls neither
  // provider, so dependency construction is postponed until get.
  public static TransaksPayoutUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    return new TransaksPayoutUseCase_Factory(getUserDataUseCaseProvider, paymentRepositoryProvider);
  }

  public static TransaksPayoutUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      PaymentRepositoryInterface paymentRepository) {
    return new TransaksPayoutUseCase(getUserDataUseCase, paymentRepository);
  }
}
