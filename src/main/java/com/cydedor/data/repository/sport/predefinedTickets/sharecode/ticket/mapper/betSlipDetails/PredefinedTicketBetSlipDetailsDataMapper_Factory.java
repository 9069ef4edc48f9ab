/*
 * Supplies PredefinedTicketBetSlipDetailsDataMapper objects to Dagger: the mapper needs no
 * dependencies, so one shared factory singleton builds a new mapper on each get call.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.betSlipDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PredefinedTicketBetSlipDetailsDataMapper_Factory implements Factory<PredefinedTicketBetSlipDetailsDataMapper> {
  @Override
  public PredefinedTicketBetSlipDetailsDataMapper get() {
    return newInstance();
  }

  public static PredefinedTicketBetSlipDetailsDataMapper_Factory create() {
    // Returns the holder's singleton; the nested class is loaded only on first access, so the
    // factory is created once, lazily and without locking.
    return InstanceHolder.INSTANCE;
  }

  public static PredefinedTicketBetSlipDetailsDataMapper newInstance() {
    return new PredefinedTicketBetSlipDetailsDataMapper();
  }

  private static final class InstanceHolder {
    private static final PredefinedTicketBetSlipDetailsDataMapper_Factory INSTANCE = new PredefinedTicketBetSlipDetailsDataMapper_Factory();
  }
}
