/*
 * Builds ResetForgottenPasswordUseCase for Dagger from a password repository and a MarketConfig,
 * each pulled from its own provider when get() runs. Its scope metadata carries no value, so no
 * scope is recorded for this binding, unlike the Singleton-marked factories beside it.
 */
package com.cydedor.data.usecase.password.reset;

import com.cydedor.data.repository.password.IPasswordRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResetForgottenPasswordUseCase_Factory implements Factory<ResetForgottenPasswordUseCase> {
  private final Provider<IPasswordRepository> passwordRepositoryProvider;

  /**
   * Read after the repository provider in get(), because Java evaluates arguments from left to
   * right.
   */
  private final Provider<MarketConfig> marketConfigProvider;

  public ResetForgottenPasswordUseCase_Factory(
      Provider<IPasswordRepository> passwordRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.passwordRepositoryProvider = passwordRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public ResetForgottenPasswordUseCase get() {
    return newInstance(passwordRepositoryProvider.get(), marketConfigProvider.get());
  }

  public static ResetForgottenPasswordUseCase_Factory create(
      Provider<IPasswordRepository> passwordRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new ResetForgottenPasswordUseCase_Factory(passwordRepositoryProvider, marketConfigProvider);
  }

  /**
   * Skips both providers for callers that already hold the dependencies, and returns a new object
   * on each call.
   */
  public static ResetForgottenPasswordUseCase newInstance(IPasswordRepository passwordRepository,
      MarketConfig marketConfig) {
    return new ResetForgottenPasswordUseCase(passwordRepository, marketConfig);
  }
}
