/*
 * Builds ModuleUpdateProvider for Dagger from two Providers. get() asks each Provider for a value
 * and passes the values to newInstance, building a new instance on every call.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * An empty scope value, matching ModuleUpdateProvider, which carries no scope annotation.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModuleUpdateProvider_Factory implements Factory<ModuleUpdateProvider> {
  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  private final Provider<UserDataProvider> userDataProvider;

  public ModuleUpdateProvider_Factory(Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<UserDataProvider> userDataProvider) {
    this.externalApiWrapperProvider = externalApiWrapperProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public ModuleUpdateProvider get() {
    // The argument order follows the ModuleUpdateProvider constructor.
    return newInstance(externalApiWrapperProvider.get(), userDataProvider.get());
  }

  public static ModuleUpdateProvider_Factory create(
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<UserDataProvider> userDataProvider) {
    return new ModuleUpdateProvider_Factory(externalApiWrapperProvider, userDataProvider);
  }

  // Builds the provider directly from ready dependencies.
  public static ModuleUpdateProvider newInstance(ExternalApiWrapper externalApiWrapper,
      UserDataProvider userDataProvider) {
    return new ModuleUpdateProvider(externalApiWrapper, userDataProvider);
  }
}
