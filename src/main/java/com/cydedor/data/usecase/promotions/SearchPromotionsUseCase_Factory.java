/*
 * Supplies SearchPromotionsUseCase from the promotions config use case and IPromotionsRepository.
 * create and the constructor store the two providers. get() resolves the config provider, then the
 * repository provider, and passes the pair to newInstance. No built instance is kept, so each
 * get() returns a new use case, and the singleton scope in the metadata depends on a caching
 * wrapper around this factory.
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
public final class SearchPromotionsUseCase_Factory implements Factory<SearchPromotionsUseCase> {
  private final Provider<GetPromotionsConfigUseCase> getPromotionsConfigUseCaseProvider;

  private final Provider<IPromotionsRepository> promotionsRepositoryProvider;

  public SearchPromotionsUseCase_Factory(
      Provider<GetPromotionsConfigUseCase> getPromotionsConfigUseCaseProvider,
      Provider<IPromotionsRepository> promotionsRepositoryProvider) {
    this.getPromotionsConfigUseCaseProvider = getPromotionsConfigUseCaseProvider;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
  }

  @Override
  public SearchPromotionsUseCase get() {
    return newInstance(getPromotionsConfigUseCaseProvider.get(), promotionsRepositoryProvider.get());
  }

  public static SearchPromotionsUseCase_Factory create(
      Provider<GetPromotionsConfigUseCase> getPromotionsConfigUseCaseProvider,
      Provider<IPromotionsRepository> promotionsRepositoryProvider) {
    return new SearchPromotionsUseCase_Factory(getPromotionsConfigUseCaseProvider, promotionsRepositoryProvider);
  }

  /**
   * Takes concrete dependencies, so it can build the use case without providers; get() also ends
   * here, keeping one construction path.
   */
  public static SearchPromotionsUseCase newInstance(
      GetPromotionsConfigUseCase getPromotionsConfigUseCase,
      IPromotionsRepository promotionsRepository) {
    return new SearchPromotionsUseCase(getPromotionsConfigUseCase, promotionsRepository);
  }
}
