/*
 * Builds GetTransaksWalletUseCase objects for Dagger from a GetUserDataUseCase provider and a
 * PaymentRepositoryInterface provider. The factory stores the providers through the constructor or
 * create, and get resolves them in order and builds the use case through newInstance.
 */
package com.cydedor.data.usecase.payment.transaks;

import com.cydedor.data.repository.payment.PaymentRepositoryInterface;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Declares Singleton scope with no qualifiers. The get method still builds a new object on every
 * call, so this factory does not reuse instances.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTransaksWalletUseCase_Factory implements Factory<GetTransaksWalletUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<PaymentRepositoryInterface> paymentRepositoryProvider;

  public GetTransaksWalletUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  // Resolves the user data provider and then the repository provider, then passes both to
  // newInstance. An exception from either provider propagates out of this method, and no use case
  // is built.
  @Override
  public GetTransaksWalletUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), paymentRepositoryProvider.get());
  }

  public static GetTransaksWalletUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    return new GetTransaksWalletUseCase_Factory(getUserDataUseCaseProvider, paymentRepositoryProvider);
  }

  public static GetTransaksWalletUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      PaymentRepositoryInterface paymentRepository) {
    return new GetTransaksWalletUseCase(getUserDataUseCase, paymentRepository);
  }
}
