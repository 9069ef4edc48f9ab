/*
 * Supplies DraftTicketToFastTicketParamsMapper objects for Dagger. The Singleton scope appears
 * only as metadata, and the factory itself makes a new mapper on each get().
 */
package com.cydedor.data.repository.sport.predefinedTickets.fastTicket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DraftTicketToFastTicketParamsMapper_Factory implements Factory<DraftTicketToFastTicketParamsMapper> {
  @Override
  public DraftTicketToFastTicketParamsMapper get() {
    // Nothing is reused here, so every get() builds a separate mapper.
    return newInstance();
  }

  public static DraftTicketToFastTicketParamsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DraftTicketToFastTicketParamsMapper newInstance() {
    return new DraftTicketToFastTicketParamsMapper();
  }

  /**
   * Lazy holder: the single factory is created when create() first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final DraftTicketToFastTicketParamsMapper_Factory INSTANCE = new DraftTicketToFastTicketParamsMapper_Factory();
  }
}
