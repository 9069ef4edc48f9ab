/*
 * Makes TransaksDepositUseCase objects for Dagger from stored GetUserDataUseCase and
 * PaymentRepositoryInterface providers. get resolves both providers on every call and sends them
 * through newInstance, which matches the use case constructor's parameter order.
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
public final class TransaksDepositUseCase_Factory implements Factory<TransaksDepositUseCase> {
  // Kept as a provider and not as a resolved value, so each get call can receive whatever instance
  // the binding supplies at that moment.
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<PaymentRepositoryInterface> paymentRepositoryProvider;

  public TransaksDepositUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public TransaksDepositUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), paymentRepositoryProvider.get());
  }

  public static TransaksDepositUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    return new TransaksDepositUseCase_Factory(getUserDataUseCaseProvider, paymentRepositoryProvider);
  }

  // Builds the use case directly from the two arguments, user data use case first and repository
  // second. get reuses this method so both paths construct the use case in the same way.
  public static TransaksDepositUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      PaymentRepositoryInterface paymentRepository) {
    return new TransaksDepositUseCase(getUserDataUseCase, paymentRepository);
  }
}
