/*
 * Supplies FavoritesDataDao by taking the database from its Provider and asking DatabaseModule for
 * the DAO. Resolving the database can trigger its construction, and a null DAO throws.
 */
package com.cydedor.data.di.data.db;

import com.cydedor.data.db.MozzartDatabase;
import com.cydedor.data.db.daos.FavoritesDataDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideFavoritesDataDaoFactory implements Factory<FavoritesDataDao> {
  private final Provider<MozzartDatabase> dbProvider;

  public DatabaseModule_ProvideFavoritesDataDaoFactory(Provider<MozzartDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FavoritesDataDao get() {
    // The database is resolved only here, so the database is built no earlier than the first DAO
    // request.
    return provideFavoritesDataDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideFavoritesDataDaoFactory create(
      Provider<MozzartDatabase> dbProvider) {
    return new DatabaseModule_ProvideFavoritesDataDaoFactory(dbProvider);
  }

  public static FavoritesDataDao provideFavoritesDataDao(MozzartDatabase db) {
    // Throws a NullPointerException if the module returns no DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideFavoritesDataDao(db));
  }
}
