package com.cydedor.service.data;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.MatchRepository;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.internal.executor.ApplicationExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new HttpOfferProducer from the four providers on each get(). No instance is kept here,
 * so any sharing depends on the binding that uses this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HttpOfferProducer_Factory implements Factory<HttpOfferProducer> {
  private final Provider<MatchRepository> matchRepositoryProvider;

  private final Provider<ApplicationExecutor> applicationExecutorProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public HttpOfferProducer_Factory(Provider<MatchRepository> matchRepositoryProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.matchRepositoryProvider = matchRepositoryProvider;
    this.applicationExecutorProvider = applicationExecutorProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public HttpOfferProducer get() {
    // Providers are read in constructor order. Each get() takes whatever the providers hand out at
    // that moment.
    return newInstance(matchRepositoryProvider.get(), applicationExecutorProvider.get(), userDataRepositoryProvider.get(), settingsFeatureProvider.get());
  }

  public static HttpOfferProducer_Factory create(Provider<MatchRepository> matchRepositoryProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new HttpOfferProducer_Factory(matchRepositoryProvider, applicationExecutorProvider, userDataRepositoryProvider, settingsFeatureProvider);
  }

  // Static, so the same constructor call can be made without a factory instance.
  public static HttpOfferProducer newInstance(MatchRepository matchRepository, ApplicationExecutor applicationExecutor, UserDataRepository userDataRepository, ApplicationSettingsFeature settingsFeature) {
    return new HttpOfferProducer(matchRepository, applicationExecutor, userDataRepository, settingsFeature);
  }
}
