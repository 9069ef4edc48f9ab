/*
 * Creates DraftTicketToPredefinedTicketDataMapper objects for Dagger. The factory has no
 * dependencies, so create() always returns the one lazily initialized holder instance.
 */
package com.cydedor.data.repository.sport.predefinedTickets.fastTicket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DraftTicketToPredefinedTicketDataMapper_Factory implements Factory<DraftTicketToPredefinedTicketDataMapper> {
  @Override
  public DraftTicketToPredefinedTicketDataMapper get() {
    // Each call yields a new mapper, because the Singleton scope named above is not enforced
    // inside this class.
    return newInstance();
  }

  public static DraftTicketToPredefinedTicketDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DraftTicketToPredefinedTicketDataMapper newInstance() {
    return new DraftTicketToPredefinedTicketDataMapper();
  }

  /**
   * Class initialization guarantees that only one factory is ever created, however many threads
   * call create() first.
   */
  private static final class InstanceHolder {
    private static final DraftTicketToPredefinedTicketDataMapper_Factory INSTANCE = new DraftTicketToPredefinedTicketDataMapper_Factory();
  }
}
