/*
 * Supplies GetPromotionsUseCase from the promotions config use case and IPromotionsRepository.
 * create builds the factory from two providers. get() resolves them, config first, and newInstance
 * calls the use case constructor with the two results in the same order. No instance is cached
 * here, so the recorded singleton scope only holds if the factory is wrapped by a caching
 * provider.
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
public final class GetPromotionsUseCase_Factory implements Factory<GetPromotionsUseCase> {
  private final Provider<GetPromotionsConfigUseCase> getPromotionsConfigUseCaseProvider;

  private final Provider<IPromotionsRepository> promotionsRepositoryProvider;

  public GetPromotionsUseCase_Factory(
      Provider<GetPromotionsConfigUseCase> getPromotionsConfigUseCaseProvider,
      Provider<IPromotionsRepository> promotionsRepositoryProvider) {
    this.getPromotionsConfigUseCaseProvider = getPromotionsConfigUseCaseProvider;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
  }

  @Override
  public GetPromotionsUseCase get() {
    // Both providers are asked on every call, and the factory itself never reuses an earlier use
    // case.
    return newInstance(getPromotionsConfigUseCaseProvider.get(), promotionsRepositoryProvider.get());
  }

  public static GetPromotionsUseCase_Factory create(
      Provider<GetPromotionsConfigUseCase> getPromotionsConfigUseCaseProvider,
      Provider<IPromotionsRepository> promotionsRepositoryProvider) {
    return new GetPromotionsUseCase_Factory(getPromotionsConfigUseCaseProvider, promotionsRepositoryProvider);
  }

  public static GetPromotionsUseCase newInstance(
      GetPromotionsConfigUseCase getPromotionsConfigUseCase,
      IPromotionsRepository promotionsRepository) {
    return new GetPromotionsUseCase(getPromotionsConfigUseCase, promotionsRepository);
  }
}
