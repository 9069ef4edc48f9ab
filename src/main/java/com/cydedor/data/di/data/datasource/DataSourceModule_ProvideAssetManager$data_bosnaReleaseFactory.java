/*
 * Supplies an AssetManager built from the application Context. get pulls the Context from its
 * Provider and hands it to DataSourceModule, and a null result is rejected. The Singleton scope in
 * the metadata is applied by the component that holds this factory, because get itself calls the
 * module every time.
 */
package com.cydedor.data.di.data.datasource;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DataSourceModule_ProvideAssetManager$data_bosnaReleaseFactory implements Factory<AssetManager> {
  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvideAssetManager$data_bosnaReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetManager get() {
    // The Context is fetched when get runs, not when the factory is constructed, so it is not
    // needed until first use.
    return provideAssetManager$data_bosnaRelease(contextProvider.get());
  }

  public static DataSourceModule_ProvideAssetManager$data_bosnaReleaseFactory create(
      Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideAssetManager$data_bosnaReleaseFactory(contextProvider);
  }

  public static AssetManager provideAssetManager$data_bosnaRelease(Context context) {
    // A NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideAssetManager$data_bosnaRelease(context));
  }
}
