/*
 * Supplies GetLocaleUseCase objects to Dagger from a locale settings repository and a market
 * config. Two stored providers are resolved in order on each get(), and their values are passed to
 * newInstance.
 */
package com.cydedor.data.usecase.localeSettings;

import com.cydedor.data.repository.localeSettings.ILocaleSettingsRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetLocaleUseCase_Factory implements Factory<GetLocaleUseCase> {
  private final Provider<ILocaleSettingsRepository> localeSettingsRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public GetLocaleUseCase_Factory(
      Provider<ILocaleSettingsRepository> localeSettingsRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.localeSettingsRepositoryProvider = localeSettingsRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetLocaleUseCase get() {
    // Nothing is cached here. Each call produces a separate use case built from whatever the two
    // providers return at that moment.
    return newInstance(localeSettingsRepositoryProvider.get(), marketConfigProvider.get());
  }

  public static GetLocaleUseCase_Factory create(
      Provider<ILocaleSettingsRepository> localeSettingsRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetLocaleUseCase_Factory(localeSettingsRepositoryProvider, marketConfigProvider);
  }

  /**
   * Calls the constructor directly for callers that already hold both dependencies, with no
   * provider involved.
   */
  public static GetLocaleUseCase newInstance(ILocaleSettingsRepository localeSettingsRepository,
      MarketConfig marketConfig) {
    return new GetLocaleUseCase(localeSettingsRepository, marketConfig);
  }
}
