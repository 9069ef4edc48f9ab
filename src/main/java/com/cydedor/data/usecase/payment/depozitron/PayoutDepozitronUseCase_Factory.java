/*
 * Supplies PayoutDepozitronUseCase objects to Dagger from two providers, one for user data and one
 * for the payment repository. create builds the factory around them; get resolves both per call
 * and hands the results to newInstance, the one spot that runs the use case constructor.
 */
package com.cydedor.data.usecase.payment.depozitron;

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
public final class PayoutDepozitronUseCase_Factory implements Factory<PayoutDepozitronUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<PaymentRepositoryInterface> paymentRepositoryProvider;

  public PayoutDepozitronUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public PayoutDepozitronUseCase get() {
    // Each call resolves the user-data provider first and the repository provider second, then
    // constructs a new use case; no earlier result is reused.
    return newInstance(getUserDataUseCaseProvider.get(), paymentRepositoryProvider.get());
  }

  public static PayoutDepozitronUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    return new PayoutDepozitronUseCase_Factory(getUserDataUseCaseProvider, paymentRepositoryProvider);
  }

  /**
   * Static, so the use case can be built from ready values without a factory or providers, using
   * the same argument order as get.
   */
  public static PayoutDepozitronUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      PaymentRepositoryInterface paymentRepository) {
    return new PayoutDepozitronUseCase(getUserDataUseCase, paymentRepository);
  }
}
