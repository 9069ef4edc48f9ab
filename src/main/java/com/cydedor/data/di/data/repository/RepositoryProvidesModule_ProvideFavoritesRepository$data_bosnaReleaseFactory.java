/*
 * Supplies the favorites repository, a FlowRepository keyed by FavoriteType that holds lists of
 * FavoriteData, built from a single FavoritesDataDao. get() resolves the DAO provider and passes
 * the result to the static provide method. That method delegates to RepositoryProvidesModule and
 * rejects a null result.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.db.daos.FavoritesDataDao;
import com.cydedor.data.repository.FlowRepository;
import com.cydedor.data.repository.favorites.FavoriteData;
import com.cydedor.data.repository.favorites.FavoriteType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

/**
 * The singleton scope is metadata only. Unless a cache wraps this factory, every get() returns a
 * fresh repository over whatever DAO the provider yields.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryProvidesModule_ProvideFavoritesRepository$data_bosnaReleaseFactory implements Factory<FlowRepository<FavoriteType, List<FavoriteData>>> {
  private final Provider<FavoritesDataDao> favoritesDataDaoProvider;

  public RepositoryProvidesModule_ProvideFavoritesRepository$data_bosnaReleaseFactory(
      Provider<FavoritesDataDao> favoritesDataDaoProvider) {
    this.favoritesDataDaoProvider = favoritesDataDaoProvider;
  }

  @Override
  public FlowRepository<FavoriteType, List<FavoriteData>> get() {
    return provideFavoritesRepository$data_bosnaRelease(favoritesDataDaoProvider.get());
  }

  public static RepositoryProvidesModule_ProvideFavoritesRepository$data_bosnaReleaseFactory create(
      Provider<FavoritesDataDao> favoritesDataDaoProvider) {
    return new RepositoryProvidesModule_ProvideFavoritesRepository$data_bosnaReleaseFactory(favoritesDataDaoProvider);
  }

  public static FlowRepository<FavoriteType, List<FavoriteData>> provideFavoritesRepository$data_bosnaRelease(
      FavoritesDataDao favoritesDataDao) {
    // A null return from the module raises a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideFavoritesRepository$data_bosnaRelease(favoritesDataDao));
  }
}
