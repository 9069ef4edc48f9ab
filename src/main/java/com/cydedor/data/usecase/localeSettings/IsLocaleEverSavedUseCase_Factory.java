/*
 * Supplies IsLocaleEverSavedUseCase objects to Dagger, each built from the locale settings
 * repository that the stored provider returns when get() is called.
 */
package com.cydedor.data.usecase.localeSettings;

import com.cydedor.data.repository.localeSettings.ILocaleSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class IsLocaleEverSavedUseCase_Factory implements Factory<IsLocaleEverSavedUseCase> {
  private final Provider<ILocaleSettingsRepository> localeSettingsRepositoryProvider;

  public IsLocaleEverSavedUseCase_Factory(
      Provider<ILocaleSettingsRepository> localeSettingsRepositoryProvider) {
    this.localeSettingsRepositoryProvider = localeSettingsRepositoryProvider;
  }

  @Override
  public IsLocaleEverSavedUseCase get() {
    // Every call yields a new use case. Because the repository is fetched each time, the provider
    // decides whether instances share one repository.
    return newInstance(localeSettingsRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor. Each call makes an independent factory around the given
   * provider.
   */
  public static IsLocaleEverSavedUseCase_Factory create(
      Provider<ILocaleSettingsRepository> localeSettingsRepositoryProvider) {
    return new IsLocaleEverSavedUseCase_Factory(localeSettingsRepositoryProvider);
  }

  public static IsLocaleEverSavedUseCase newInstance(
      ILocaleSettingsRepository localeSettingsRepository) {
    return new IsLocaleEverSavedUseCase(localeSettingsRepository);
  }
}
