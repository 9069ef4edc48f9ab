/*
 * Produces SimulateTicketResponseToDataMapper objects for Dagger through get() or the static
 * newInstance(). The factory has no state, so create() always returns the single holder instance.
 */
package com.cydedor.data.repository.sport.externalGames.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimulateTicketResponseToDataMapper_Factory implements Factory<SimulateTicketResponseToDataMapper> {
  @Override
  public SimulateTicketResponseToDataMapper get() {
    // Delegates to newInstance(), so get() and direct static use build the mapper the same way.
    return newInstance();
  }

  public static SimulateTicketResponseToDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimulateTicketResponseToDataMapper newInstance() {
    return new SimulateTicketResponseToDataMapper();
  }

  /**
   * The holder class defers creating the factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SimulateTicketResponseToDataMapper_Factory INSTANCE = new SimulateTicketResponseToDataMapper_Factory();
  }
}
