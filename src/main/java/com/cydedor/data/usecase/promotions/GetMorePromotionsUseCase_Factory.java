/*
 * Supplies GetMorePromotionsUseCase from a promotions config use case and a promotions repository.
 * The constructor and create store the providers without resolving them. get() resolves the config
 * provider first, then the repository, and newInstance passes both to the use case constructor.
 * Every get() returns a new object, since any singleton caching named in the metadata is left to
 * whatever wraps this factory.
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
public final class GetMorePromotionsUseCase_Factory implements Factory<GetMorePromotionsUseCase> {
  /**
   * Held as a provider, not an instance, so the config use case is built lazily at get() time.
   */
  private final Provider<GetPromotionsConfigUseCase> getPromotionsConfigUseCaseProvider;

  private final Provider<IPromotionsRepository> promotionsRepositoryProvider;

  public GetMorePromotionsUseCase_Factory(
      Provider<GetPromotionsConfigUseCase> getPromotionsConfigUseCaseProvider,
      Provider<IPromotionsRepository> promotionsRepositoryProvider) {
    this.getPromotionsConfigUseCaseProvider = getPromotionsConfigUseCaseProvider;
    this.promotionsRepositoryProvider = promotionsRepositoryProvider;
  }

  @Override
  public GetMorePromotionsUseCase get() {
    return newInstance(getPromotionsConfigUseCaseProvider.get(), promotionsRepositoryProvider.get());
  }

  public static GetMorePromotionsUseCase_Factory create(
      Provider<GetPromotionsConfigUseCase> getPromotionsConfigUseCaseProvider,
      Provider<IPromotionsRepository> promotionsRepositoryProvider) {
    return new GetMorePromotionsUseCase_Factory(getPromotionsConfigUseCaseProvider, promotionsRepositoryProvider);
  }

  /**
   * Takes the dependencies directly and is also the single construction path that get() uses.
   */
  public static GetMorePromotionsUseCase newInstance(
      GetPromotionsConfigUseCase getPromotionsConfigUseCase,
      IPromotionsRepository promotionsRepository) {
    return new GetMorePromotionsUseCase(getPromotionsConfigUseCase, promotionsRepository);
  }
}
