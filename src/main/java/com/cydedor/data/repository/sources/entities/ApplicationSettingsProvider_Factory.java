/*
 * Dagger Factory for ApplicationSettingsProvider: create stores a PreferenceWrapper provider, get
 * draws one wrapper from it and builds the settings provider via newInstance, and newInstance
 * simply calls the injected constructor.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.support.PreferenceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationSettingsProvider_Factory implements Factory<ApplicationSettingsProvider> {
  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  public ApplicationSettingsProvider_Factory(
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    this.preferenceWrapperProvider = preferenceWrapperProvider;
  }

  @Override
  public ApplicationSettingsProvider get() {
    // The ObjectParser comes from the class's own field initializer, so the factory only has to
    // supply the PreferenceWrapper.
    return newInstance(preferenceWrapperProvider.get());
  }

  public static ApplicationSettingsProvider_Factory create(
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    return new ApplicationSettingsProvider_Factory(preferenceWrapperProvider);
  }

  public static ApplicationSettingsProvider newInstance(PreferenceWrapper preferenceWrapper) {
    return new ApplicationSettingsProvider(preferenceWrapper);
  }
}
