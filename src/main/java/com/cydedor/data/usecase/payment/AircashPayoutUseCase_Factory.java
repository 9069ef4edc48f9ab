/*
 * Builds AircashPayoutUseCase for Dagger from three dependencies: the user-data use case,
 * MarketConfig and the payment repository. The constructor only stores the three providers, and
 * get() resolves them in that order before passing the results to newInstance. Every get() call
 * yields a new use case, and the scope metadata marks the binding as Singleton.
 */
package com.cydedor.data.usecase.payment;

import com.cydedor.data.repository.payment.PaymentRepositoryInterface;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AircashPayoutUseCase_Factory implements Factory<AircashPayoutUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<PaymentRepositoryInterface> paymentRepositoryProvider;

  /**
   * There are no null checks: a null provider is stored as it is and causes a NullPointerException
   * on the first get().
   */
  public AircashPayoutUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public AircashPayoutUseCase get() {
    // Argument order mirrors the AircashPayoutUseCase constructor, and swapping two providers of
    // different types would not compile.
    return newInstance(getUserDataUseCaseProvider.get(), marketConfigProvider.get(), paymentRepositoryProvider.get());
  }

  public static AircashPayoutUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    return new AircashPayoutUseCase_Factory(getUserDataUseCaseProvider, marketConfigProvider, paymentRepositoryProvider);
  }

  public static AircashPayoutUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      MarketConfig marketConfig, PaymentRepositoryInterface paymentRepository) {
    return new AircashPayoutUseCase(getUserDataUseCase, marketConfig, paymentRepository);
  }
}
