/*
 * Builds RemoteConfigLocalDataSource objects for Dagger from SharedPreferences, an AssetManager
 * and a kotlinx.serialization Json instance, each held as a provider. The empty @QualifierMetadata
 * shows that none of the three dependencies carries a qualifier. get resolves the providers and
 * forwards the values to newInstance, which calls the constructor. Because no instance is kept,
 * each get returns a new data source.
 */
package com.cydedor.data.datasource.remoteConfig.local;

import android.content.SharedPreferences;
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
public final class RemoteConfigLocalDataSource_Factory implements Factory<RemoteConfigLocalDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<Json> jsonProvider;

  public RemoteConfigLocalDataSource_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AssetManager> assetManagerProvider, Provider<Json> jsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.jsonProvider = jsonProvider;
  }

  /**
   * Providers are resolved in the order preferences, asset manager, Json, at the moment an
   * instance is requested rather than when the factory is made.
   */
  @Override
  public RemoteConfigLocalDataSource get() {
    return newInstance(sharedPreferencesProvider.get(), assetManagerProvider.get(), jsonProvider.get());
  }

  public static RemoteConfigLocalDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AssetManager> assetManagerProvider, Provider<Json> jsonProvider) {
    return new RemoteConfigLocalDataSource_Factory(sharedPreferencesProvider, assetManagerProvider, jsonProvider);
  }

  public static RemoteConfigLocalDataSource newInstance(SharedPreferences sharedPreferences,
      AssetManager assetManager, Json json) {
    return new RemoteConfigLocalDataSource(sharedPreferences, assetManager, json);
  }
}
