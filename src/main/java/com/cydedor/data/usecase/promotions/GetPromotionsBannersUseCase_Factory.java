/*
 * Supplies GetPromotionsBannersUseCase from the same two dependencies as most of the promotion
 * factories here: the promotions config use case and IPromotionsRepository. Nothing is resolved at
 * construction. get() asks the config provider and then the repository provider, and passes both
 * to newInstance. The Singleton scope name is stored only as metadata, and this class returns a
 * fresh use case on each get().
 */
package com.cydedor.data.usecase.promotions;

import com.cydedor.data.repository.promotions.IPromotionsRepository;
import com.cydedor.data.usecase.remoteConfig.GetPromotionsConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetPromotionsBannersUseCase_Factory implements Factory<GetPromotionsBannersUseCase> {
  private final Provider<GetPromotionsConfigUseCase> getPromotionsConfigUseCaseProvider;

  private final Provider<IPromotionsRepository> promotionsRepositoryProvider;

  public GetPromotionsBannersUseCase_Factory(
      Provider<GetPromotionsConfigUseCase> getPromotionsConfigUseCaseProvider,
      Provider<IPromotionsRepository> promotionsRepositoryProvider) {
    this.getPromotionsConfigUseCaseProvider = getPromotionsConfigUseCaseProvider;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
  }

  @Override
  public GetPromotionsBannersUseCase get() {
    // If either provider throws, the exception leaves get() and no use case is created; a failure
    // in the first call means the repository provider is never asked.
    return newInstance(getPromotionsConfigUseCaseProvider.get(), promotionsRepositoryProvider.get());
  }

  public static GetPromotionsBannersUseCase_Factory create(
      Provider<GetPromotionsConfigUseCase> getPromotionsConfigUseCaseProvider,
      Provider<IPromotionsRepository> promotionsRepositoryProvider) {
    return new GetPromotionsBannersUseCase_Factory(getPromotionsConfigUseCaseProvider, promotionsRepositoryProvider);
  }

  public static GetPromotionsBannersUseCase newInstance(
      GetPromotionsConfigUseCase getPromotionsConfigUseCase,
      IPromotionsRepository promotionsRepository) {
    return new GetPromotionsBannersUseCase(getPromotionsConfigUseCase, promotionsRepository);
  }
}
