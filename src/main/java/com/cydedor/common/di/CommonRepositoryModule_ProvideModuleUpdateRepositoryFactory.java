/*
 * Supplies an ApplicationConfigRepository, which
 * CommonRepositoryModule.provideModuleUpdateRepository builds from a ModuleUpdateProvider and an
 * ApplicationSettingsProvider. The type produced is the config repository, even though the module
 * method is named after module updates. get() resolves both Providers on each call, module updates
 * first, and passes them in that order. The static helper then turns a null result into a
 * NullPointerException. CommonScope is recorded in ScopeMetadata, yet this class keeps no instance
 * between calls.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.ApplicationConfigRepository;
import com.cydedor.data.repository.sources.entities.ApplicationSettingsProvider;
import com.cydedor.data.repository.sources.entities.ModuleUpdateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRepositoryModule_ProvideModuleUpdateRepositoryFactory implements Factory<ApplicationConfigRepository> {
  private final CommonRepositoryModule module;

  // Yields the module update source, which is the module method's first argument.
  private final Provider<ModuleUpdateProvider> moduleUpdateProvider;

  // Yields the application settings source, which is the module method's second argument.
  private final Provider<ApplicationSettingsProvider> applicationSettingsProvider;

  public CommonRepositoryModule_ProvideModuleUpdateRepositoryFactory(
      CommonRepositoryModule module, Provider<ModuleUpdateProvider> moduleUpdateProvider,
      Provider<ApplicationSettingsProvider> applicationSettingsProvider) {
    this.module = module;
    this.moduleUpdateProvider = moduleUpdateProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  @Override
  public ApplicationConfigRepository get() {
    return provideModuleUpdateRepository(module, moduleUpdateProvider.get(), applicationSettingsProvider.get());
  }

  public static CommonRepositoryModule_ProvideModuleUpdateRepositoryFactory create(
      CommonRepositoryModule module, Provider<ModuleUpdateProvider> moduleUpdateProvider,
      Provider<ApplicationSettingsProvider> applicationSettingsProvider) {
    // Only stores the three references; no Provider is queried until get().
    return new CommonRepositoryModule_ProvideModuleUpdateRepositoryFactory(module, moduleUpdateProvider, applicationSettingsProvider);
  }

  public static ApplicationConfigRepository provideModuleUpdateRepository(
      CommonRepositoryModule instance, ModuleUpdateProvider moduleUpdateProvider,
      ApplicationSettingsProvider applicationSettingsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideModuleUpdateRepository(moduleUpdateProvider, applicationSettingsProvider));
  }
}
