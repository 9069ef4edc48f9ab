/*
 * Builds LiveBetPaymentFeature from a user data repository, a market configuration and the
 * application settings. Each value comes from its own provider when get() runs, and the values are
 * passed in the constructor's order: repository, market config, settings.
 */
package com.cydedor.livebet.offer.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty here, unlike the LiveBetScope factories in this package, so this
 * binding is unscoped and each injection can get a new feature.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveBetPaymentFeature_Factory implements Factory<LiveBetPaymentFeature> {
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

  public LiveBetPaymentFeature_Factory(Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.applicationSettingsFeatureProvider = applicationSettingsFeatureProvider;
  }

  @Override
  public LiveBetPaymentFeature get() {
    // Resolves the three providers from left to right, so the repository is obtained before the
    // market config and the settings.
    return newInstance(userDataRepositoryProvider.get(), marketConfigProvider.get(), applicationSettingsFeatureProvider.get());
  }

  public static LiveBetPaymentFeature_Factory create(
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider) {
    return new LiveBetPaymentFeature_Factory(userDataRepositoryProvider, marketConfigProvider, applicationSettingsFeatureProvider);
  }

  /**
   * Passes the three values through to the constructor unchanged; get() and direct callers both
   * end up here.
   */
  public static LiveBetPaymentFeature newInstance(UserDataRepository userDataRepository,
      MarketConfig marketConfig, ApplicationSettingsFeature applicationSettingsFeature) {
    return new LiveBetPaymentFeature(userDataRepository, marketConfig, applicationSettingsFeature);
  }
}
