/*
 * Wires RegisterUserUseCase for Dagger from three dependencies: the registration repository, a
 * GetPhonePrefixOptionsUseCase and a MarketConfig. The constructor and create() record the three
 * Providers without resolving them. get() asks each provider for its value and passes the results
 * to newInstance(), which calls the use case constructor. The phone-prefix dependency is a use
 * case rather than a repository or config.
 */
package com.cydedor.data.usecase.registration.register;

import com.cydedor.data.repository.registration.IRegistrationRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.usecase.registration.info.GetPhonePrefixOptionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterUserUseCase_Factory implements Factory<RegisterUserUseCase> {
  private final Provider<IRegistrationRepository> repositoryProvider;

  // Like the other two providers, this one is resolved lazily, so no GetPhonePrefixOptionsUseCase
  // exists until get() runs.
  private final Provider<GetPhonePrefixOptionsUseCase> getPhonePrefixOptionsUseCaseProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  // The parameters follow the same order as in create(), get() and newInstance(): repository,
  // phone-prefix use case, then market config. All three types differ, so swapping two of them
  // fails to compile.
  public RegisterUserUseCase_Factory(Provider<IRegistrationRepository> repositoryProvider,
      Provider<GetPhonePrefixOptionsUseCase> getPhonePrefixOptionsUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getPhonePrefixOptionsUseCaseProvider = getPhonePrefixOptionsUseCaseProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public RegisterUserUseCase get() {
    // The three providers are resolved left to right, and each call returns a new
    // RegisterUserUseCase.
    return newInstance(repositoryProvider.get(), getPhonePrefixOptionsUseCaseProvider.get(), marketConfigProvider.get());
  }

  public static RegisterUserUseCase_Factory create(
      Provider<IRegistrationRepository> repositoryProvider,
      Provider<GetPhonePrefixOptionsUseCase> getPhonePrefixOptionsUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new RegisterUserUseCase_Factory(repositoryProvider, getPhonePrefixOptionsUseCaseProvider, marketConfigProvider);
  }

  public static RegisterUserUseCase newInstance(IRegistrationRepository repository,
      GetPhonePrefixOptionsUseCase getPhonePrefixOptionsUseCase, MarketConfig marketConfig) {
    return new RegisterUserUseCase(repository, getPhonePrefixOptionsUseCase, marketConfig);
  }
}
