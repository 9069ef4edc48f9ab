/*
 * Builds MPesaInitiatePayoutUseCase objects for Dagger from two providers, one for
 * GetUserDataUseCase and one for PaymentRepositoryInterface. The constructor or create stores the
 * providers, and each get call resolves both and passes them to newInstance, which calls the use
 * case constructor.
 */
package com.cydedor.data.usecase.payment.mpesa;

import com.cydedor.data.repository.payment.PaymentRepositoryInterface;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records Singleton scope and no qualifiers for this binding. The factory keeps no instance of its
 * own, so nothing in this class enforces that scope.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MPesaInitiatePayoutUseCase_Factory implements Factory<MPesaInitiatePayoutUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<PaymentRepositoryInterface> paymentRepositoryProvider;

  public MPesaInitiatePayoutUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  // Asks each provider for a value at call time, the user data use case first and then the
  // repository, so every call builds a new use case object.
  @Override
  public MPesaInitiatePayoutUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), paymentRepositoryProvider.get());
  }

  public static MPesaInitiatePayoutUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    return new MPesaInitiatePayoutUseCase_Factory(getUserDataUseCaseProvider, paymentRepositoryProvider);
  }

  public static MPesaInitiatePayoutUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      PaymentRepositoryInterface paymentRepository) {
    return new MPesaInitiatePayoutUseCase(getUserDataUseCase, paymentRepository);
  }
}
