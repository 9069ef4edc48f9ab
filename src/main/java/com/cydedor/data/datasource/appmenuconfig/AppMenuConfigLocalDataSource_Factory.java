/*
 * Creates AppMenuConfigLocalDataSource objects from an AssetManager and a kotlinx Json instance,
 * both fetched from their providers when get() is called.
 */
package com.cydedor.data.datasource.appmenuconfig;

import android.content.res.AssetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppMenuConfigLocalDataSource_Factory implements Factory<AppMenuConfigLocalDataSource> {
  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<Json> jsonProvider;

  public AppMenuConfigLocalDataSource_Factory(Provider<AssetManager> assetManagerProvider,
      Provider<Json> jsonProvider) {
    this.assetManagerProvider = assetManagerProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public AppMenuConfigLocalDataSource get() {
    return newInstance(assetManagerProvider.get(), jsonProvider.get());
  }

  public static AppMenuConfigLocalDataSource_Factory create(
      Provider<AssetManager> assetManagerProvider, Provider<Json> jsonProvider) {
    return new AppMenuConfigLocalDataSource_Factory(assetManagerProvider, jsonProvider);
  }

  /**
   * Bypasses the providers entirely, so a caller holding resolved values can build the data source
   * directly; get() also routes through here.
   */
  public static AppMenuConfigLocalDataSource newInstance(AssetManager assetManager, Json json) {
    return new AppMenuConfigLocalDataSource(assetManager, json);
  }
}
