/*
 * Yields GreekTomboBackend objects that need only a DependencyContainer: the factory holds a
 * Provider for it and, on each get(), resolves it and passes it to newInstance. Singleton scope is
 * only recorded as metadata, so without outside caching each get() gives a new backend.
 */
package com.cydedor.common_data.network.greekTombo;

import com.cydedor.common_data.di.DependencyContainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GreekTomboBackend_Factory implements Factory<GreekTomboBackend> {
  private final Provider<DependencyContainer> dataProviderInjectorProvider;

  public GreekTomboBackend_Factory(Provider<DependencyContainer> dataProviderInjectorProvider) {
    this.dataProviderInjectorProvider = dataProviderInjectorProvider;
  }

  @Override
  public GreekTomboBackend get() {
    return newInstance(dataProviderInjectorProvider.get());
  }

  public static GreekTomboBackend_Factory create(
      Provider<DependencyContainer> dataProviderInjectorProvider) {
    return new GreekTomboBackend_Factory(dataProviderInjectorProvider);
  }

  // Usable directly with an already resolved container, bypassing the Provider.
  public static GreekTomboBackend newInstance(DependencyContainer dataProviderInjector) {
    return new GreekTomboBackend(dataProviderInjector);
  }
}
