/*
 * Builds MakeAgentReservationUseCase for Dagger from the user-data use case and the payment
 * repository. The providers are held unresolved and read in get(), user data first, then handed to
 * newInstance to call the constructor.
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
public final class MakeAgentReservationUseCase_Factory implements Factory<MakeAgentReservationUseCase> {
  /**
   * Named userDataUseCaseProvider here, but it provides GetUserDataUseCase, as in the other
   * payment factories.
   */
  private final Provider<GetUserDataUseCase> userDataUseCaseProvider;

  private final Provider<PaymentRepositoryInterface> repositoryProvider;

  public MakeAgentReservationUseCase_Factory(
      Provider<GetUserDataUseCase> userDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> repositoryProvider) {
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MakeAgentReservationUseCase get() {
    // A NullPointerException here means a null provider was passed to the constructor, which does
    // not check its arguments.
    return newInstance(userDataUseCaseProvider.get(), repositoryProvider.get());
  }

  public static MakeAgentReservationUseCase_Factory create(
      Provider<GetUserDataUseCase> userDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> repositoryProvider) {
    return new MakeAgentReservationUseCase_Factory(userDataUseCaseProvider, repositoryProvider);
  }

  public static MakeAgentReservationUseCase newInstance(GetUserDataUseCase userDataUseCase,
      PaymentRepositoryInterface repository) {
    return new MakeAgentReservationUseCase(userDataUseCase, repository);
  }
}
