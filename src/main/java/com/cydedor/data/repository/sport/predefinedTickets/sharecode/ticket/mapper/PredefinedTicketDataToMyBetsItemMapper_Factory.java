/*
 * Creates PredefinedTicketDataToMyBetsItemMapper objects for Dagger, injecting a
 * PredefinedTicketBetSlipDetailsDataMapper obtained from a stored provider. Unlike the no-argument
 * factories, each create() call returns a new factory, because every factory carries its own
 * provider.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper;

import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.betSlipDetails.PredefinedTicketBetSlipDetailsDataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PredefinedTicketDataToMyBetsItemMapper_Factory implements Factory<PredefinedTicketDataToMyBetsItemMapper> {
  /**
   * The details mapper is requested from this provider on every get(), so whether successive
   * mappers share one details mapper depends on the provider.
   */
  private final Provider<PredefinedTicketBetSlipDetailsDataMapper> predefinedTicketBetSlipDetailsDataMapperProvider;

  public PredefinedTicketDataToMyBetsItemMapper_Factory(
      Provider<PredefinedTicketBetSlipDetailsDataMapper> predefinedTicketBetSlipDetailsDataMapperProvider) {
    this.predefinedTicketBetSlipDetailsDataMapperProvider = predefinedTicketBetSlipDetailsDataMapperProvider;
  }

  @Override
  public PredefinedTicketDataToMyBetsItemMapper get() {
    // No scope is recorded in the annotations, and this line builds a new mapper on each call.
    return newInstance(predefinedTicketBetSlipDetailsDataMapperProvider.get());
  }

  public static PredefinedTicketDataToMyBetsItemMapper_Factory create(
      Provider<PredefinedTicketBetSlipDetailsDataMapper> predefinedTicketBetSlipDetailsDataMapperProvider) {
    return new PredefinedTicketDataToMyBetsItemMapper_Factory(predefinedTicketBetSlipDetailsDataMapperProvider);
  }

  /**
   * Plain constructor wrapper for callers that already hold the details mapper.
   */
  public static PredefinedTicketDataToMyBetsItemMapper newInstance(
      PredefinedTicketBetSlipDetailsDataMapper predefinedTicketBetSlipDetailsDataMapper) {
    return new PredefinedTicketDataToMyBetsItemMapper(predefinedTicketBetSlipDetailsDataMapper);
  }
}
