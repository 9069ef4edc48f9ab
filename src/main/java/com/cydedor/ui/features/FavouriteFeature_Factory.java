/*
 * Dependency-injection Factory that builds FavouriteFeature from four Providers. The constructor
 * only stores the providers, and nothing is resolved until get(). get() asks each provider for a
 * value and passes them to newInstance in the constructor's parameter order: login feature, lotto
 * repository, executor, favourites repository. The factory keeps no instance, so every get()
 * returns a new FavouriteFeature; the GlobalScope named in @ScopeMetadata is recorded for the
 * injection framework rather than applied here.
 */
package com.cydedor.ui.features;

import com.cydedor.data.repository.entities.FavoritesRepository;
import com.cydedor.data.repository.entities.LottoRepository;
import com.cydedor.internal.executor.ApplicationExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.cydedor.scopes.GlobalScope")
@QualifierMetadata
@DaggerGenerated
public final class FavouriteFeature_Factory implements Factory<FavouriteFeature> {
  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<LottoRepository> lottoRepositoryProvider;

  private final Provider<ApplicationExecutor> applicationExecutorProvider;

  private final Provider<FavoritesRepository> favRepoProvider;

  public FavouriteFeature_Factory(Provider<LoginFeature> loginFeatureProvider,
      Provider<LottoRepository> lottoRepositoryProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<FavoritesRepository> favRepoProvider) {
    this.loginFeatureProvider = loginFeatureProvider;
    this.lottoRepositoryProvider = lottoRepositoryProvider;
    this.applicationExecutorProvider = applicationExecutorProvider;
    this.favRepoProvider = favRepoProvider;
  }

  @Override
  public FavouriteFeature get() {
    return newInstance(loginFeatureProvider.get(), lottoRepositoryProvider.get(), applicationExecutorProvider.get(), favRepoProvider.get());
  }

  /**
   * Static counterpart of the constructor; it wraps the same four providers without calling them.
   */
  public static FavouriteFeature_Factory create(Provider<LoginFeature> loginFeatureProvider,
      Provider<LottoRepository> lottoRepositoryProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<FavoritesRepository> favRepoProvider) {
    return new FavouriteFeature_Factory(loginFeatureProvider, lottoRepositoryProvider, applicationExecutorProvider, favRepoProvider);
  }

  /**
   * Builds directly from ready values, for callers that already hold the dependencies instead of
   * providers.
   */
  public static FavouriteFeature newInstance(LoginFeature loginFeature,
      LottoRepository lottoRepository, ApplicationExecutor applicationExecutor,
      FavoritesRepository favoritesRepository) {
    return new FavouriteFeature(loginFeature, lottoRepository, applicationExecutor, favoritesRepository);
  }
}
