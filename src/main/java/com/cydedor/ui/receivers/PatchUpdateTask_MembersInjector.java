/*
 * Fills the two injected fields of PatchUpdateTask from providers. The constructor stores the
 * providers and create is a static factory for it. injectMembers fetches one value from each
 * provider and passes it to the static setter for that field.
 */
package com.cydedor.ui.receivers;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.ApplicationConfigRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PatchUpdateTask_MembersInjector implements MembersInjector<PatchUpdateTask> {
  private final Provider<ApplicationConfigRepository> configRepositoryProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public PatchUpdateTask_MembersInjector(
      Provider<ApplicationConfigRepository> configRepositoryProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  public static MembersInjector<PatchUpdateTask> create(
      Provider<ApplicationConfigRepository> configRepositoryProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new PatchUpdateTask_MembersInjector(configRepositoryProvider, settingsFeatureProvider);
  }

  /**
   * Calls get on each provider every time an instance is injected, config repository first, then
   * settings feature. Whether instances are shared depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(PatchUpdateTask instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectSettingsFeature(instance, settingsFeatureProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class must stay in
   * PatchUpdateTask's package.
   */
  @InjectedFieldSignature("com.cydedor.ui.receivers.PatchUpdateTask.configRepository")
  public static void injectConfigRepository(
      PatchUpdateTask instance, ApplicationConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  @InjectedFieldSignature("com.cydedor.ui.receivers.PatchUpdateTask.settingsFeature")
  public static void injectSettingsFeature(
      PatchUpdateTask instance, ApplicationSettingsFeature settingsFeature) {
    instance.settingsFeature = settingsFeature;
  }
}
