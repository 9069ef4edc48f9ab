/*
 * Supplies PredefinedTicketResponseToDataMapper objects for Dagger. It has no dependencies, so
 * create() returns the single lazily built factory, and get() makes a new mapper each time
 * regardless of the Singleton scope metadata.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PredefinedTicketResponseToDataMapper_Factory implements Factory<PredefinedTicketResponseToDataMapper> {
  @Override
  public PredefinedTicketResponseToDataMapper get() {
    // Routing through newInstance() keeps the construction logic in one place for get() and for
    // static callers.
    return newInstance();
  }

  public static PredefinedTicketResponseToDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PredefinedTicketResponseToDataMapper newInstance() {
    return new PredefinedTicketResponseToDataMapper();
  }

  /**
   * INSTANCE is created when this nested class is first initialized, which happens on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final PredefinedTicketResponseToDataMapper_Factory INSTANCE = new PredefinedTicketResponseToDataMapper_Factory();
  }
}
