package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's unscoped factory: each get() reads the wrapper from its Provider and builds a new
 * VirtualDataProvider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VirtualDataProvider_Factory implements Factory<VirtualDataProvider> {
  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  public VirtualDataProvider_Factory(Provider<ExternalApiWrapper> externalApiWrapperProvider) {
    this.externalApiWrapperProvider = externalApiWrapperProvider;
  }

  @Override
  public VirtualDataProvider get() {
    return newInstance(externalApiWrapperProvider.get());
  }

  public static VirtualDataProvider_Factory create(Provider<ExternalApiWrapper> externalApiWrapperProvider) {
    return new VirtualDataProvider_Factory(externalApiWrapperProvider);
  }

  /**
   * Direct construction, for code that already holds the wrapper.
   */
  public static VirtualDataProvider newInstance(ExternalApiWrapper externalApiWrapper) {
    return new VirtualDataProvider(externalApiWrapper);
  }
}
