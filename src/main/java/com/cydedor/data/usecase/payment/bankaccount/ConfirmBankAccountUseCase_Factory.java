/*
 * Builds ConfirmBankAccountUseCase instances for Dagger from two providers, one for the payment
 * repository and one for user data. create wraps the providers in a factory; get resolves both on
 * every call and hands them to newInstance, which can also be called directly with ready values to
 * construct the use case without providers.
 */
package com.cydedor.data.usecase.payment.bankaccount;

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
public final class ConfirmBankAccountUseCase_Factory implements Factory<ConfirmBankAccountUseCase> {
  private final Provider<PaymentRepositoryInterface> paymentRepositoryProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  /**
   * Parameters take the repository first and user data second, the reverse of the sibling payment
   * factories, and newInstance keeps that order when it calls the use case constructor; swapping
   * the two would fail the constructor's type check.
   */
  public ConfirmBankAccountUseCase_Factory(
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
  }

  @Override
  public ConfirmBankAccountUseCase get() {
    return newInstance(paymentRepositoryProvider.get(), getUserDataUseCaseProvider.get());
  }

  public static ConfirmBankAccountUseCase_Factory create(
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new ConfirmBankAccountUseCase_Factory(paymentRepositoryProvider, getUserDataUseCaseProvider);
  }

  public static ConfirmBankAccountUseCase newInstance(PaymentRepositoryInterface paymentRepository,
      GetUserDataUseCase getUserDataUseCase) {
    return new ConfirmBankAccountUseCase(paymentRepository, getUserDataUseCase);
  }
}
