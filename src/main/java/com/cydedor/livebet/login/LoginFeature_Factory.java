/*
 * Dagger Factory that builds LoginFeature from providers of its three dependencies. Its
 * ScopeMetadata names no scope, and each get() call asks every provider for an instance and
 * constructs a new LoginFeature.
 */
package com.cydedor.livebet.login;

import com.cydedor.data.repository.entities.BonusRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginFeature_Factory implements Factory<LoginFeature> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BonusRepository> bonusRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public LoginFeature_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<BonusRepository> bonusRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.bonusRepositoryProvider = bonusRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public LoginFeature get() {
    // Providers are read in constructor-parameter order: user repository, bonus repository, then
    // market config.
    return newInstance(userRepositoryProvider.get(), bonusRepositoryProvider.get(), marketConfigProvider.get());
  }

  public static LoginFeature_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<BonusRepository> bonusRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new LoginFeature_Factory(userRepositoryProvider, bonusRepositoryProvider, marketConfigProvider);
  }

  /**
   * Builds a LoginFeature from instances the caller has already resolved, without touching any
   * provider.
   */
  public static LoginFeature newInstance(UserRepository userRepository,
      BonusRepository bonusRepository, MarketConfig marketConfig) {
    return new LoginFeature(userRepository, bonusRepository, marketConfig);
  }
}
