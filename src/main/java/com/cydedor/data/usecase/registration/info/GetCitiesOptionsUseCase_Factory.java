/*
 * Supplies GetCitiesOptionsUseCase instances to Dagger by pairing a registration repository with a
 * MarketConfig, each taken from its own Provider. create() and the constructor only hold the two
 * providers. get() resolves both at call time and passes them to newInstance(). Callers that
 * already have the dependencies can call newInstance() directly.
 */
package com.cydedor.data.usecase.registration.info;

import com.cydedor.data.repository.registration.IRegistrationRepository;
import com.cydedor.data.support.MarketConfig;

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
public final class GetCitiesOptionsUseCase_Factory implements Factory<GetCitiesOptionsUseCase> {
  private final Provider<IRegistrationRepository> repositoryProvider;

  // This provider is kept apart from the repository provider, so each dependency is looked up on
  // its own every time get() runs.
  private final Provider<MarketConfig> marketConfigProvider;

  public GetCitiesOptionsUseCase_Factory(Provider<IRegistrationRepository> repositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.repositoryProvider = repositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetCitiesOptionsUseCase get() {
    // Java evaluates arguments left to right, so the repository is obtained before the
    // MarketConfig. A fresh use case is built on every call.
    return newInstance(repositoryProvider.get(), marketConfigProvider.get());
  }

  public static GetCitiesOptionsUseCase_Factory create(
      Provider<IRegistrationRepository> repositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetCitiesOptionsUseCase_Factory(repositoryProvider, marketConfigProvider);
  }

  public static GetCitiesOptionsUseCase newInstance(IRegistrationRepository repository,
      MarketConfig marketConfig) {
    return new GetCitiesOptionsUseCase(repository, marketConfig);
  }
}
