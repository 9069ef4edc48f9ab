/*
 * Builds GetDTMCodeUseCase for Dagger from the user-data use case and the payment repository.
 * get() pulls both from their stored providers, user data first, and forwards them to newInstance,
 * so the factory path and the static path construct the object the same way.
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
public final class GetDTMCodeUseCase_Factory implements Factory<GetDTMCodeUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<PaymentRepositoryInterface> paymentRepositoryProvider;

  /**
   * Stores the providers without resolving them, so creating this factory performs no dependency
   * lookups.
   */
  public GetDTMCodeUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetDTMCodeUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), paymentRepositoryProvider.get());
  }

  public static GetDTMCodeUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    return new GetDTMCodeUseCase_Factory(getUserDataUseCaseProvider, paymentRepositoryProvider);
  }

  /**
   * Accepts dependencies that are already resolved, and each call returns a separate
   * GetDTMCodeUseCase.
   */
  public static GetDTMCodeUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      PaymentRepositoryInterface paymentRepository) {
    return new GetDTMCodeUseCase(getUserDataUseCase, paymentRepository);
  }
}
