/*
 * Dagger Factory for ApplicationStateProvider: create keeps a PreferenceWrapper provider, get
 * takes one wrapper from it on each call and passes it to newInstance, which runs the injected
 * constructor.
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
public final class ApplicationStateProvider_Factory implements Factory<ApplicationStateProvider> {
  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  public ApplicationStateProvider_Factory(
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    this.preferenceWrapperProvider = preferenceWrapperProvider;
  }

  @Override
  public ApplicationStateProvider get() {
    // Each get builds a new ApplicationStateProvider, but all of them read and write the same
    // preference keys, so they share state through the wrapper.
    return newInstance(preferenceWrapperProvider.get());
  }

  public static ApplicationStateProvider_Factory create(
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    return new ApplicationStateProvider_Factory(preferenceWrapperProvider);
  }

  public static ApplicationStateProvider newInstance(PreferenceWrapper preferenceWrapper) {
    return new ApplicationStateProvider(preferenceWrapper);
  }
}
