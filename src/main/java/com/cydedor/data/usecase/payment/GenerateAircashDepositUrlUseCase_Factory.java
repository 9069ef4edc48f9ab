/*
 * Builds GenerateAircashDepositUrlUseCase for Dagger from three dependencies: a
 * GetLcMemberDataUseCase, the user-data use case and the payment repository. The constructor
 * stores three providers. get() resolves them in field order, the GetLcMemberDataUseCase provider
 * first, then user data, then the repository, and passes them to newInstance. Each get()
 * constructs a new use case.
 */
package com.cydedor.data.usecase.payment;

import com.cydedor.data.repository.payment.PaymentRepositoryInterface;
import com.cydedor.data.usecase.user.GetUserDataUseCase;
import com.cydedor.data.usecase.usersettings.edit.GetLcMemberDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GenerateAircashDepositUrlUseCase_Factory implements Factory<GenerateAircashDepositUrlUseCase> {
  /**
   * Resolved first in get(), so if its get() throws, the other two providers are never called.
   */
  private final Provider<GetLcMemberDataUseCase> getLcMemberDataUseCaseProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<PaymentRepositoryInterface> paymentRepositoryProvider;

  public GenerateAircashDepositUrlUseCase_Factory(
      Provider<GetLcMemberDataUseCase> getLcMemberDataUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    this.getLcMemberDataUseCaseProvider = getLcMemberDataUseCaseProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GenerateAircashDepositUrlUseCase get() {
    return newInstance(getLcMemberDataUseCaseProvider.get(), getUserDataUseCaseProvider.get(), paymentRepositoryProvider.get());
  }

  public static GenerateAircashDepositUrlUseCase_Factory create(
      Provider<GetLcMemberDataUseCase> getLcMemberDataUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    // Static alternative to the constructor, with the same behavior.
    return new GenerateAircashDepositUrlUseCase_Factory(getLcMemberDataUseCaseProvider, getUserDataUseCaseProvider, paymentRepositoryProvider);
  }

  /**
   * Parameter order is getLcMemberDataUseCase, getUserDataUseCase, paymentRepository, which
   * matches both the constructor and the order in which get() passes values.
   */
  public static GenerateAircashDepositUrlUseCase newInstance(
      GetLcMemberDataUseCase getLcMemberDataUseCase, GetUserDataUseCase getUserDataUseCase,
      PaymentRepositoryInterface paymentRepository) {
    return new GenerateAircashDepositUrlUseCase(getLcMemberDataUseCase, getUserDataUseCase, paymentRepository);
  }
}
