/*
 * Dagger-generated factory that builds ApplicationSettingsFeature from a provider of the
 * configuration repository; get() resolves the provider and constructs a new instance on every
 * call.
 */
package com.cydedor.common.settings;

import com.cydedor.data.repository.entities.ApplicationConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationSettingsFeature_Factory implements Factory<ApplicationSettingsFeature> {
  private final Provider<ApplicationConfigRepository> applicationConfigRepositoryProvider;

  public ApplicationSettingsFeature_Factory(
      Provider<ApplicationConfigRepository> applicationConfigRepositoryProvider) {
    this.applicationConfigRepositoryProvider = applicationConfigRepositoryProvider;
  }

  @Override
  public ApplicationSettingsFeature get() {
    // Nothing is cached here: each call repeats the constructor's synchronous settings read, so
    // any single-instance behavior has to come from the component that uses this factory.
    return newInstance(applicationConfigRepositoryProvider.get());
  }

  public static ApplicationSettingsFeature_Factory create(
      Provider<ApplicationConfigRepository> applicationConfigRepositoryProvider) {
    return new ApplicationSettingsFeature_Factory(applicationConfigRepositoryProvider);
  }

  public static ApplicationSettingsFeature newInstance(
      ApplicationConfigRepository applicationConfigRepository) {
    return new ApplicationSettingsFeature(applicationConfigRepository);
  }
}
