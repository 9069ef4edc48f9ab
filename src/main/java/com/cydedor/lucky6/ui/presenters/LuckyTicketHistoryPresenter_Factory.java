/*
 * Dagger factory that builds LuckyTicketHistoryPresenter, whose constructor is package-private,
 * from a provider of the ticket feature. get() asks the provider for a feature and creates a new
 * presenter on each call; create and newInstance are static entry points for wiring the factory
 * and for direct construction.
 */
package com.cydedor.lucky6.ui.presenters;

import com.cydedor.lucky6.ui.features.Lucky6TicketFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LuckyTicketHistoryPresenter_Factory
    implements Factory<LuckyTicketHistoryPresenter> {
  private final Provider<Lucky6TicketFeature> featureProvider;

  public LuckyTicketHistoryPresenter_Factory(Provider<Lucky6TicketFeature> featureProvider) {
    this.featureProvider = featureProvider;
  }

  @Override
  public LuckyTicketHistoryPresenter get() {
    return newInstance(featureProvider.get());
  }

  public static LuckyTicketHistoryPresenter_Factory create(Provider<Lucky6TicketFeature> featureProvider) {
    return new LuckyTicketHistoryPresenter_Factory(featureProvider);
  }

  public static LuckyTicketHistoryPresenter newInstance(Lucky6TicketFeature feature) {
    return new LuckyTicketHistoryPresenter(feature);
  }
}
