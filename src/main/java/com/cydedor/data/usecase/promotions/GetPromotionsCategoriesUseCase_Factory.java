/*
 * Supplies GetPromotionsCategoriesUseCase, the only promotion factory here that needs three
 * dependencies: the promotions config use case, IPromotionsRepository and MarketConfig. The
 * constructor and create keep three providers, get() resolves them in that order, and newInstance
 * forwards them by position to the use case constructor. Because every member follows the same
 * parameter order, adding a dependency means changing the fields, constructor, create, get and
 * newInstance together. Each get() builds a new object, and the singleton scope lives only in the
 * metadata.
 */
package com.cydedor.data.usecase.promotions;

import com.cydedor.data.repository.promotions.IPromotionsRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.usecase.remoteConfig.GetPromotionsConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetPromotionsCategoriesUseCase_Factory implements Factory<GetPromotionsCategoriesUseCase> {
  private final Provider<GetPromotionsConfigUseCase> getPromotionsConfigUseCaseProvider;

  private final Provider<IPromotionsRepository> promotionsRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public GetPromotionsCategoriesUseCase_Factory(
      Provider<GetPromotionsConfigUseCase> getPromotionsConfigUseCaseProvider,
      Provider<IPromotionsRepository> promotionsRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.getPromotionsConfigUseCaseProvider = getPromotionsConfigUseCaseProvider;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetPromotionsCategoriesUseCase get() {
    // Resolution order is config, repository, then market config; a provider that fails early
    // stops the later ones from being asked.
    return newInstance(getPromotionsConfigUseCaseProvider.get(), promotionsRepositoryProvider.get(), marketConfigProvider.get());
  }

  public static GetPromotionsCategoriesUseCase_Factory create(
      Provider<GetPromotionsConfigUseCase> getPromotionsConfigUseCaseProvider,
      Provider<IPromotionsRepository> promotionsRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetPromotionsCategoriesUseCase_Factory(getPromotionsConfigUseCaseProvider, promotionsRepositoryProvider, marketConfigProvider);
  }

  /**
   * The argument order must stay in line with the use case constructor, as the three values are
   * passed through unchanged.
   */
  public static GetPromotionsCategoriesUseCase newInstance(
      GetPromotionsConfigUseCase getPromotionsConfigUseCase,
      IPromotionsRepository promotionsRepository, MarketConfig marketConfig) {
    return new GetPromotionsCategoriesUseCase(getPromotionsConfigUseCase, promotionsRepository, marketConfig);
  }
}
