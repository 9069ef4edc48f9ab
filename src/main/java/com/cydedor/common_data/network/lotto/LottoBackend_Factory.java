/*
 * Creates LottoBackend objects for Dagger's Factory interface from a ServiceContainer provider and
 * a DependencyContainer provider. The static create method stores the providers in a new factory;
 * get reads one value from each, in the order the constructor takes them, and passes them to the
 * static newInstance, which only invokes the LottoBackend constructor.
 */
package com.cydedor.common_data.network.lotto;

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
public final class LottoBackend_Factory implements Factory<LottoBackend> {
  private final Provider<ServiceContainer> httpInjectorProvider;

  private final Provider<DependencyContainer> dataProviderInjectorProvider;

  public LottoBackend_Factory(Provider<ServiceContainer> httpInjectorProvider,
      Provider<DependencyContainer> dataProviderInjectorProvider) {
    this.httpInjectorProvider = httpInjectorProvider;
    this.dataProviderInjectorProvider = dataProviderInjectorProvider;
  }

  @Override
  public LottoBackend get() {
    // No caching happens here: each get yields a fresh LottoBackend even though the class carries
    // singleton scope metadata.
    return newInstance(httpInjectorProvider.get(), dataProviderInjectorProvider.get());
  }

  public static LottoBackend_Factory create(Provider<ServiceContainer> httpInjectorProvider,
      Provider<DependencyContainer> dataProviderInjectorProvider) {
    return new LottoBackend_Factory(httpInjectorProvider, dataProviderInjectorProvider);
  }

  public static LottoBackend newInstance(ServiceContainer httpInjector,
      DependencyContainer dataProviderInjector) {
    return new LottoBackend(httpInjector, dataProviderInjector);
  }
}
