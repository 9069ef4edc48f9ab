/*
 * Builds SaveLocaleCodeUseCase objects for Dagger from a single locale settings repository
 * provider, which is held for the factory's lifetime and resolved on each get().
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
public final class SaveLocaleCodeUseCase_Factory implements Factory<SaveLocaleCodeUseCase> {
  private final Provider<ILocaleSettingsRepository> localeSettingsRepositoryProvider;

  public SaveLocaleCodeUseCase_Factory(
      Provider<ILocaleSettingsRepository> localeSettingsRepositoryProvider) {
    this.localeSettingsRepositoryProvider = localeSettingsRepositoryProvider;
  }

  @Override
  public SaveLocaleCodeUseCase get() {
    // No instance is kept, so two calls give two use cases. The annotation's singleton scope is
    // only recorded and is not applied by this method.
    return newInstance(localeSettingsRepositoryProvider.get());
  }

  public static SaveLocaleCodeUseCase_Factory create(
      Provider<ILocaleSettingsRepository> localeSettingsRepositoryProvider) {
    return new SaveLocaleCodeUseCase_Factory(localeSettingsRepositoryProvider);
  }

  /**
   * Lets a caller with a repository in hand build the use case without going through a provider.
   */
  public static SaveLocaleCodeUseCase newInstance(
      ILocaleSettingsRepository localeSettingsRepository) {
    return new SaveLocaleCodeUseCase(localeSettingsRepository);
  }
}
