/*
 * Supplies GetLocaleCodeUseCase objects to Dagger by handing a locale settings repository and a
 * market config to the use case constructor. The providers are fixed at construction and read anew
 * on every get().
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
public final class GetLocaleCodeUseCase_Factory implements Factory<GetLocaleCodeUseCase> {
  private final Provider<ILocaleSettingsRepository> localeSettingsRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public GetLocaleCodeUseCase_Factory(
      Provider<ILocaleSettingsRepository> localeSettingsRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.localeSettingsRepositoryProvider = localeSettingsRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetLocaleCodeUseCase get() {
    // Follows Java's left-to-right argument order, so the repository is fetched first and the
    // market config second. The result is always a new object.
    return newInstance(localeSettingsRepositoryProvider.get(), marketConfigProvider.get());
  }

  /**
   * Wraps the given providers in a new factory without checking them for null, so a missing
   * provider fails only when get() runs.
   */
  public static GetLocaleCodeUseCase_Factory create(
      Provider<ILocaleSettingsRepository> localeSettingsRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetLocaleCodeUseCase_Factory(localeSettingsRepositoryProvider, marketConfigProvider);
  }

  public static GetLocaleCodeUseCase newInstance(ILocaleSettingsRepository localeSettingsRepository,
      MarketConfig marketConfig) {
    return new GetLocaleCodeUseCase(localeSettingsRepository, marketConfig);
  }
}
