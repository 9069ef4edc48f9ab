/*
 * Builds CashoutTicketsProducer from a live cashout repository and the application settings, both
 * read from providers when get() runs. The producer uses them to build its own HTTP client. The
 * LiveBetScope metadata lets the component keep one producer, and so one subscriber list, per
 * scope.
 */
package com.cydedor.livebet.offer.producers;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.LiveCashoutRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.cydedor.scopes.LiveBetScope")
@QualifierMetadata
@DaggerGenerated
public final class CashoutTicketsProducer_Factory implements Factory<CashoutTicketsProducer> {
  /**
   * Holds the repository provider that the producer passes on to the client it creates.
   */
  private final Provider<LiveCashoutRepository> liveCashoutRepositoryProvider;

  private final Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

  public CashoutTicketsProducer_Factory(
      Provider<LiveCashoutRepository> liveCashoutRepositoryProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider) {
    this.liveCashoutRepositoryProvider = liveCashoutRepositoryProvider;
    this.applicationSettingsFeatureProvider = applicationSettingsFeatureProvider;
  }

  @Override
  public CashoutTicketsProducer get() {
    // The repository comes first and the settings second, matching the order of the producer's
    // constructor.
    return newInstance(liveCashoutRepositoryProvider.get(), applicationSettingsFeatureProvider.get());
  }

  public static CashoutTicketsProducer_Factory create(
      Provider<LiveCashoutRepository> liveCashoutRepositoryProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider) {
    return new CashoutTicketsProducer_Factory(liveCashoutRepositoryProvider, applicationSettingsFeatureProvider);
  }

  /**
   * The producer builds its HTTP client inside its constructor, so calling this also creates that
   * client.
   */
  public static CashoutTicketsProducer newInstance(LiveCashoutRepository repository,
      ApplicationSettingsFeature applicationSettingsFeature) {
    return new CashoutTicketsProducer(repository, applicationSettingsFeature);
  }
}
