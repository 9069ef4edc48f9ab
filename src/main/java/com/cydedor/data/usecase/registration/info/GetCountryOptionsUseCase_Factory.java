/*
 * Produces GetCountryOptionsUseCase objects for Dagger from a registration repository and a
 * MarketConfig. The constructor and create() store the two providers unchanged. Only get() asks
 * the providers for values and forwards them to newInstance(). newInstance() is the plain
 * constructor call, usable wherever both dependencies are already resolved.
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
public final class GetCountryOptionsUseCase_Factory implements Factory<GetCountryOptionsUseCase> {
  private final Provider<IRegistrationRepository> repositoryProvider;

  // Neither provider is null-checked here, so a null provider would fail with a
  // NullPointerException only when get() is invoked.
  private final Provider<MarketConfig> marketConfigProvider;

  public GetCountryOptionsUseCase_Factory(Provider<IRegistrationRepository> repositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.repositoryProvider = repositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetCountryOptionsUseCase get() {
    // The repository is fetched first, then the MarketConfig, following Java's left-to-right
    // argument order. Nothing is cached, so every call yields a new object.
    return newInstance(repositoryProvider.get(), marketConfigProvider.get());
  }

  public static GetCountryOptionsUseCase_Factory create(
      Provider<IRegistrationRepository> repositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetCountryOptionsUseCase_Factory(repositoryProvider, marketConfigProvider);
  }

  public static GetCountryOptionsUseCase newInstance(IRegistrationRepository repository,
      MarketConfig marketConfig) {
    return new GetCountryOptionsUseCase(repository, marketConfig);
  }
}
