/*
 * Builds the IFingerprintEmitter binding. get() pulls a FingerprintLocalDataSource from the stored
 * provider and hands it to the static provide method. That method asks the shared
 * FingerprintProvidesModule.INSTANCE to build the emitter and rejects a null result. The static
 * create and provide methods let a caller either wrap an existing provider or build an emitter
 * straight from a data source it already holds.
 */
package com.cydedor.data.di.data.external;

import com.cydedor.data.datasource.analytics.local.FingerprintLocalDataSource;
import com.cydedor.data.fingerprint.IFingerprintEmitter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope metadata adds no caching to this class. get() keeps no stored emitter, so
 * every call reaches the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FingerprintProvidesModule_ProvideFingerprintEmitter$data_bosnaReleaseFactory implements Factory<IFingerprintEmitter> {
  private final Provider<FingerprintLocalDataSource> fingerprintLocalDataSourceProvider;

  public FingerprintProvidesModule_ProvideFingerprintEmitter$data_bosnaReleaseFactory(
      Provider<FingerprintLocalDataSource> fingerprintLocalDataSourceProvider) {
    this.fingerprintLocalDataSourceProvider = fingerprintLocalDataSourceProvider;
  }

  @Override
  public IFingerprintEmitter get() {
    return provideFingerprintEmitter$data_bosnaRelease(fingerprintLocalDataSourceProvider.get());
  }

  public static FingerprintProvidesModule_ProvideFingerprintEmitter$data_bosnaReleaseFactory create(
      Provider<FingerprintLocalDataSource> fingerprintLocalDataSourceProvider) {
    return new FingerprintProvidesModule_ProvideFingerprintEmitter$data_bosnaReleaseFactory(fingerprintLocalDataSourceProvider);
  }

  public static IFingerprintEmitter provideFingerprintEmitter$data_bosnaRelease(
      FingerprintLocalDataSource fingerprintLocalDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // emitter never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(FingerprintProvidesModule.INSTANCE.provideFingerprintEmitter$data_bosnaRelease(fingerprintLocalDataSource));
  }
}
