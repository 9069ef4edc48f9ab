/*
 * Supplies WebViewHeightDao by fetching the database from its Provider and asking DatabaseModule
 * for the DAO. A null result is rejected. Singleton scoping from the metadata is applied by the
 * component, because get calls the module each time.
 */
package com.cydedor.data.di.data.db;

import com.cydedor.data.db.MozzartDatabase;
import com.cydedor.data.db.daos.WebViewHeightDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideWebViewHeightDao$data_bosnaReleaseFactory implements Factory<WebViewHeightDao> {
  private final Provider<MozzartDatabase> dbProvider;

  public DatabaseModule_ProvideWebViewHeightDao$data_bosnaReleaseFactory(
      Provider<MozzartDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public WebViewHeightDao get() {
    // The database is obtained at call time rather than at construction, so creating this factory
    // does not open the database.
    return provideWebViewHeightDao$data_bosnaRelease(dbProvider.get());
  }

  public static DatabaseModule_ProvideWebViewHeightDao$data_bosnaReleaseFactory create(
      Provider<MozzartDatabase> dbProvider) {
    return new DatabaseModule_ProvideWebViewHeightDao$data_bosnaReleaseFactory(dbProvider);
  }

  public static WebViewHeightDao provideWebViewHeightDao$data_bosnaRelease(MozzartDatabase db) {
    // Throws instead of returning a null DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideWebViewHeightDao$data_bosnaRelease(db));
  }
}
