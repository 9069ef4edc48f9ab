/*
 * Dagger Factory for Lucky6OfferFeature. It keeps one Provider per constructor argument, and on
 * each get() it pulls a value from each one and passes them to the constructor in order. The
 * factory caches nothing, so every get() builds a new feature; the scope named in ScopeMetadata is
 * applied outside this class. create() wraps four providers into a factory, and newInstance()
 * calls the constructor directly with ready values.
 */
package com.cydedor.lucky6.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.Lucky6Repository;
import com.cydedor.lucky6.internal.executor.ApplicationExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.cydedor.scopes.Lucky6Scope")
@QualifierMetadata
@DaggerGenerated
public final class Lucky6OfferFeature_Factory implements Factory<Lucky6OfferFeature> {
  private final Provider<ApplicationExecutor> applicationExecutorProvider;

  private final Provider<Lucky6TicketFeature> lucky6TicketFeatureProvider;

  private final Provider<Lucky6Repository> lucky6RepositoryProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public Lucky6OfferFeature_Factory(Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<Lucky6TicketFeature> lucky6TicketFeatureProvider,
      Provider<Lucky6Repository> lucky6RepositoryProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.applicationExecutorProvider = applicationExecutorProvider;
    this.lucky6TicketFeatureProvider = lucky6TicketFeatureProvider;
    this.lucky6RepositoryProvider = lucky6RepositoryProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public Lucky6OfferFeature get() {
    // Providers are queried in constructor order: executor, ticket feature, repository, settings.
    return newInstance(applicationExecutorProvider.get(), lucky6TicketFeatureProvider.get(), lucky6RepositoryProvider.get(), settingsFeatureProvider.get());
  }

  public static Lucky6OfferFeature_Factory create(
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<Lucky6TicketFeature> lucky6TicketFeatureProvider,
      Provider<Lucky6Repository> lucky6RepositoryProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new Lucky6OfferFeature_Factory(applicationExecutorProvider, lucky6TicketFeatureProvider, lucky6RepositoryProvider, settingsFeatureProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the four dependencies.
   */
  public static Lucky6OfferFeature newInstance(ApplicationExecutor applicationExecutor,
      Lucky6TicketFeature lucky6TicketFeature, Lucky6Repository lucky6Repository,
      ApplicationSettingsFeature settingsFeature) {
    return new Lucky6OfferFeature(applicationExecutor, lucky6TicketFeature, lucky6Repository, settingsFeature);
  }
}
