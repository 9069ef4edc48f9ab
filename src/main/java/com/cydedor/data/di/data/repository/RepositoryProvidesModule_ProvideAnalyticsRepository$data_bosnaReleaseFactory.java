/*
 * Supplies the analytics repository to the dependency graph. It draws on five dependencies: a
 * local and a network source for analytics tokens, a local and a network source for analytics
 * updates, and a fingerprint emitter. Each dependency is held as a provider set once in the
 * constructor. get() asks every provider for its value and passes all five through the static
 * method to the module's single instance. That method refuses a null result. The factory stores no
 * repository, so each get() call builds a new one, and reuse under the singleton scope is left to
 * the caller.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.analytics.local.AnalyticsTokenLocalDataSource;
import com.cydedor.data.datasource.analytics.local.AnalyticsUpdateLocalDataSource;
import com.cydedor.data.datasource.analytics.network.AnalyticsTokenNetworkDataSource;
import com.cydedor.data.datasource.analytics.network.AnalyticsUpdateNetworkDataSource;
import com.cydedor.data.fingerprint.IFingerprintEmitter;
import com.cydedor.data.repository.analytics.IAnalyticsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryProvidesModule_ProvideAnalyticsRepository$data_bosnaReleaseFactory implements Factory<IAnalyticsRepository> {
  /**
   * The token sources come in a local and a network pair, as do the update sources; the repository
   * receives all four separately.
   */
  private final Provider<AnalyticsTokenLocalDataSource> analyticsTokenLocalDataSourceProvider;

  private final Provider<AnalyticsUpdateLocalDataSource> analyticsUpdateLocalDataSourceProvider;

  private final Provider<AnalyticsTokenNetworkDataSource> analyticsTokenNetworkDataSourceProvider;

  private final Provider<AnalyticsUpdateNetworkDataSource> analyticsUpdateNetworkDataSourceProvider;

  /**
   * The fingerprint emitter is the only dependency here that is not an analytics data source.
   */
  private final Provider<IFingerprintEmitter> fingerprintEmitterProvider;

  /**
   * All five parameter types differ, so swapping two providers is a compile error rather than a
   * silent miswiring.
   */
  public RepositoryProvidesModule_ProvideAnalyticsRepository$data_bosnaReleaseFactory(
      Provider<AnalyticsTokenLocalDataSource> analyticsTokenLocalDataSourceProvider,
      Provider<AnalyticsUpdateLocalDataSource> analyticsUpdateLocalDataSourceProvider,
      Provider<AnalyticsTokenNetworkDataSource> analyticsTokenNetworkDataSourceProvider,
      Provider<AnalyticsUpdateNetworkDataSource> analyticsUpdateNetworkDataSourceProvider,
      Provider<IFingerprintEmitter> fingerprintEmitterProvider) {
    this.analyticsTokenLocalDataSourceProvider = analyticsTokenLocalDataSourceProvider;
    this.analyticsUpdateLocalDataSourceProvider = analyticsUpdateLocalDataSourceProvider;
    this.analyticsTokenNetworkDataSourceProvider = analyticsTokenNetworkDataSourceProvider;
    this.analyticsUpdateNetworkDataSourceProvider = analyticsUpdateNetworkDataSourceProvider;
    this.fingerprintEmitterProvider = fingerprintEmitterProvider;
  }

  @Override
  public IAnalyticsRepository get() {
    // The five providers are queried in parameter order, token local first and fingerprint emitter
    // last, each once per call.
    return provideAnalyticsRepository$data_bosnaRelease(analyticsTokenLocalDataSourceProvider.get(), analyticsUpdateLocalDataSourceProvider.get(), analyticsTokenNetworkDataSourceProvider.get(), analyticsUpdateNetworkDataSourceProvider.get(), fingerprintEmitterProvider.get());
  }

  public static RepositoryProvidesModule_ProvideAnalyticsRepository$data_bosnaReleaseFactory create(
      Provider<AnalyticsTokenLocalDataSource> analyticsTokenLocalDataSourceProvider,
      Provider<AnalyticsUpdateLocalDataSource> analyticsUpdateLocalDataSourceProvider,
      Provider<AnalyticsTokenNetworkDataSource> analyticsTokenNetworkDataSourceProvider,
      Provider<AnalyticsUpdateNetworkDataSource> analyticsUpdateNetworkDataSourceProvider,
      Provider<IFingerprintEmitter> fingerprintEmitterProvider) {
    return new RepositoryProvidesModule_ProvideAnalyticsRepository$data_bosnaReleaseFactory(analyticsTokenLocalDataSourceProvider, analyticsUpdateLocalDataSourceProvider, analyticsTokenNetworkDataSourceProvider, analyticsUpdateNetworkDataSourceProvider, fingerprintEmitterProvider);
  }

  public static IAnalyticsRepository provideAnalyticsRepository$data_bosnaRelease(
      AnalyticsTokenLocalDataSource analyticsTokenLocalDataSource,
      AnalyticsUpdateLocalDataSource analyticsUpdateLocalDataSource,
      AnalyticsTokenNetworkDataSource analyticsTokenNetworkDataSource,
      AnalyticsUpdateNetworkDataSource analyticsUpdateNetworkDataSource,
      IFingerprintEmitter fingerprintEmitter) {
    // Throws when the module returns null, so dependents of the analytics repository never receive
    // null.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideAnalyticsRepository$data_bosnaRelease(analyticsTokenLocalDataSource, analyticsUpdateLocalDataSource, analyticsTokenNetworkDataSource, analyticsUpdateNetworkDataSource, fingerprintEmitter));
  }
}
