/*
 * Assembles RestoreAccountUseCase instances from an exclusion repository provider and a
 * MarketConfig provider. The constructor and create() only store the providers. get() resolves
 * both, repository first, and forwards them to newInstance.
 */
package com.cydedor.data.usecase.exclusion.restore;

import com.cydedor.data.repository.exclusion.IExclusionRepository;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestoreAccountUseCase_Factory implements Factory<RestoreAccountUseCase> {
  private final Provider<IExclusionRepository> exclusionRepositoryProvider;

  // Resolved once per get(), so each use case holds whatever the MarketConfig binding returns at
  // that moment.
  private final Provider<MarketConfig> marketConfigProvider;

  public RestoreAccountUseCase_Factory(Provider<IExclusionRepository> exclusionRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.exclusionRepositoryProvider = exclusionRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public RestoreAccountUseCase get() {
    return newInstance(exclusionRepositoryProvider.get(), marketConfigProvider.get());
  }

  public static RestoreAccountUseCase_Factory create(
      Provider<IExclusionRepository> exclusionRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new RestoreAccountUseCase_Factory(exclusionRepositoryProvider, marketConfigProvider);
  }

  public static RestoreAccountUseCase newInstance(IExclusionRepository exclusionRepository,
      MarketConfig marketConfig) {
    // Builds directly from ready objects; no provider is involved, so nothing is resolved lazily.
    return new RestoreAccountUseCase(exclusionRepository, marketConfig);
  }
}
