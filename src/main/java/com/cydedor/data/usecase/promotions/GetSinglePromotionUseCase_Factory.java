/*
 * Supplies GetSinglePromotionUseCase with the same inputs as the other repository-backed promotion
 * factories: the promotions config use case and IPromotionsRepository. The constructor keeps both
 * providers unresolved. get() resolves them in field order and hands them to newInstance, which
 * alone calls the use case constructor. The singleton scope is recorded as metadata only, and
 * every get() on this class returns a new instance.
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
public final class GetSinglePromotionUseCase_Factory implements Factory<GetSinglePromotionUseCase> {
  /**
   * Kept as a provider so that the config use case is created at get() time, not when the factory
   * is built.
   */
  private final Provider<GetPromotionsConfigUseCase> getPromotionsConfigUseCaseProvider;

  private final Provider<IPromotionsRepository> promotionsRepositoryProvider;

  public GetSinglePromotionUseCase_Factory(
      Provider<GetPromotionsConfigUseCase> getPromotionsConfigUseCaseProvider,
      Provider<IPromotionsRepository> promotionsRepositoryProvider) {
    this.getPromotionsConfigUseCaseProvider = getPromotionsConfigUseCaseProvider;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
  }

  @Override
  public GetSinglePromotionUseCase get() {
    return newInstance(getPromotionsConfigUseCaseProvider.get(), promotionsRepositoryProvider.get());
  }

  public static GetSinglePromotionUseCase_Factory create(
      Provider<GetPromotionsConfigUseCase> getPromotionsConfigUseCaseProvider,
      Provider<IPromotionsRepository> promotionsRepositoryProvider) {
    return new GetSinglePromotionUseCase_Factory(getPromotionsConfigUseCaseProvider, promotionsRepositoryProvider);
  }

  public static GetSinglePromotionUseCase newInstance(
      GetPromotionsConfigUseCase getPromotionsConfigUseCase,
      IPromotionsRepository promotionsRepository) {
    return new GetSinglePromotionUseCase(getPromotionsConfigUseCase, promotionsRepository);
  }
}
