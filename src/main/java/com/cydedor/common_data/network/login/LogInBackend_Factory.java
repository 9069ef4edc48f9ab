/*
 * Supplies LogInBackend objects through Dagger's Factory interface, using one provider of
 * ServiceContainer and one of DependencyContainer. create wraps the two providers, get resolves
 * both and hands them to newInstance, and newInstance calls the constructor directly, so code that
 * has no providers can build one too.
 */
package com.cydedor.common_data.network.login;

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
public final class LogInBackend_Factory implements Factory<LogInBackend> {
  private final Provider<ServiceContainer> httpInjectorProvider;

  private final Provider<DependencyContainer> dataProviderInjectorProvider;

  public LogInBackend_Factory(Provider<ServiceContainer> httpInjectorProvider,
      Provider<DependencyContainer> dataProviderInjectorProvider) {
    this.httpInjectorProvider = httpInjectorProvider;
    this.dataProviderInjectorProvider = dataProviderInjectorProvider;
  }

  @Override
  public LogInBackend get() {
    // Every call resolves both providers again and constructs a new LogInBackend; the singleton
    // scope above is metadata only, so reusing one instance is up to the caller.
    return newInstance(httpInjectorProvider.get(), dataProviderInjectorProvider.get());
  }

  public static LogInBackend_Factory create(Provider<ServiceContainer> httpInjectorProvider,
      Provider<DependencyContainer> dataProviderInjectorProvider) {
    return new LogInBackend_Factory(httpInjectorProvider, dataProviderInjectorProvider);
  }

  public static LogInBackend newInstance(ServiceContainer httpInjector,
      DependencyContainer dataProviderInjector) {
    return new LogInBackend(httpInjector, dataProviderInjector);
  }
}
