/*
 * Produces BusinessUnitReservationUseCase for Dagger from the user-data use case and the payment
 * repository. Both providers are stored at construction and resolved only inside get(), user data
 * first, so building the factory triggers no lookups.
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
public final class BusinessUnitReservationUseCase_Factory implements Factory<BusinessUnitReservationUseCase> {
  /**
   * Holds the provider, not a resolved use case, so each get() receives whatever the binding
   * returns at that moment.
   */
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<PaymentRepositoryInterface> paymentRepositoryProvider;

  public BusinessUnitReservationUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public BusinessUnitReservationUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), paymentRepositoryProvider.get());
  }

  public static BusinessUnitReservationUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    return new BusinessUnitReservationUseCase_Factory(getUserDataUseCaseProvider, paymentRepositoryProvider);
  }

  /**
   * Lets a caller pass ready dependencies directly. get() goes through here too, so both paths
   * construct the object the same way.
   */
  public static BusinessUnitReservationUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      PaymentRepositoryInterface paymentRepository) {
    return new BusinessUnitReservationUseCase(getUserDataUseCase, paymentRepository);
  }
}
