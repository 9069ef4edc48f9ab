/*
 * Creates SelfExcludeUseCase objects from three dependencies: the exclusion repository, the user
 * data use case and MarketConfig. The providers are stored unresolved. Each get() resolves all
 * three in declaration order before calling newInstance, the single point that invokes the use
 * case constructor.
 */
package com.cydedor.data.usecase.exclusion.update;

import com.cydedor.data.repository.exclusion.IExclusionRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelfExcludeUseCase_Factory implements Factory<SelfExcludeUseCase> {
  private final Provider<IExclusionRepository> exclusionRepositoryProvider;

  // Depends on another use case rather than a repository, and that use case is resolved through
  // its own provider each time get() runs.
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public SelfExcludeUseCase_Factory(Provider<IExclusionRepository> exclusionRepositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.exclusionRepositoryProvider = exclusionRepositoryProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public SelfExcludeUseCase get() {
    // A single get() triggers three lookups, and because none is resolved up front, a failing
    // dependency surfaces here rather than when the factory is created.
    return newInstance(exclusionRepositoryProvider.get(), getUserDataUseCaseProvider.get(), marketConfigProvider.get());
  }

  public static SelfExcludeUseCase_Factory create(
      Provider<IExclusionRepository> exclusionRepositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    // create() and the public constructor produce equivalent factories.
    return new SelfExcludeUseCase_Factory(exclusionRepositoryProvider, getUserDataUseCaseProvider, marketConfigProvider);
  }

  public static SelfExcludeUseCase newInstance(IExclusionRepository exclusionRepository,
      GetUserDataUseCase getUserDataUseCase, MarketConfig marketConfig) {
    return new SelfExcludeUseCase(exclusionRepository, getUserDataUseCase, marketConfig);
  }
}
