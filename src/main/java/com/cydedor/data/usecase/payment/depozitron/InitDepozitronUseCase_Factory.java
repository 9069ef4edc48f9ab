/*
 * Creates InitDepozitronUseCase objects for the Dagger graph from a user-data provider and a
 * payment-repository provider. The graph reaches the factory through create and calls get, which
 * resolves each provider once per call and passes the two values to newInstance to run the use
 * case constructor.
 */
package com.cydedor.data.usecase.payment.depozitron;

import com.cydedor.data.repository.payment.PaymentRepositoryInterface;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope appears only as metadata; get itself returns a newly built use case on each
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InitDepozitronUseCase_Factory implements Factory<InitDepozitronUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<PaymentRepositoryInterface> paymentRepositoryProvider;

  public InitDepozitronUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public InitDepozitronUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), paymentRepositoryProvider.get());
  }

  /**
   * Just calls the public constructor; the providers are stored unchanged with no null check, so a
   * null provider fails only when get is called.
   */
  public static InitDepozitronUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    return new InitDepozitronUseCase_Factory(getUserDataUseCaseProvider, paymentRepositoryProvider);
  }

  public static InitDepozitronUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      PaymentRepositoryInterface paymentRepository) {
    return new InitDepozitronUseCase(getUserDataUseCase, paymentRepository);
  }
}
