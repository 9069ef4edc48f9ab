/*
 * Supplies SavedPayinAmountBackend objects. Two Providers, one for the ServiceContainer and one
 * for the DependencyContainer, are held from construction, and get() resolves both on demand and
 * passes them to newInstance. The singleton scope appears only in the metadata, so this factory on
 * its own returns a new backend on every get().
 */
package com.cydedor.common_data.network.baseTicket;

import com.cydedor.common_data.di.DependencyContainer;
import com.cydedor.common_data.di.ServiceContainer;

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
public final class SavedPayinAmountBackend_Factory implements Factory<SavedPayinAmountBackend> {
  private final Provider<ServiceContainer> httpInjectorProvider;

  private final Provider<DependencyContainer> dataProviderInjectorProvider;

  public SavedPayinAmountBackend_Factory(Provider<ServiceContainer> httpInjectorProvider,
      Provider<DependencyContainer> dataProviderInjectorProvider) {
    this.httpInjectorProvider = httpInjectorProvider;
    this.dataProviderInjectorProvider = dataProviderInjectorProvider;
  }

  @Override
  public SavedPayinAmountBackend get() {
    return newInstance(httpInjectorProvider.get(), dataProviderInjectorProvider.get());
  }

  public static SavedPayinAmountBackend_Factory create(
      Provider<ServiceContainer> httpInjectorProvider,
      Provider<DependencyContainer> dataProviderInjectorProvider) {
    return new SavedPayinAmountBackend_Factory(httpInjectorProvider, dataProviderInjectorProvider);
  }

  public static SavedPayinAmountBackend newInstance(ServiceContainer httpInjector,
      DependencyContainer dataProviderInjector) {
    // Arguments follow the backend constructor's order, service container first; the two types
    // differ, so swapping them here would fail to compile rather than send a dependency to the
    // wrong parameter.
    return new SavedPayinAmountBackend(httpInjector, dataProviderInjector);
  }
}
