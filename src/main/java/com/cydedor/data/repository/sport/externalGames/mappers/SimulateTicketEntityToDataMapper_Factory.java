/*
 * Creates SimulateTicketEntityToDataMapper objects for Dagger. Because there are no constructor
 * arguments, every create() call returns the same lazily built factory.
 */
package com.cydedor.data.repository.sport.externalGames.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimulateTicketEntityToDataMapper_Factory implements Factory<SimulateTicketEntityToDataMapper> {
  @Override
  public SimulateTicketEntityToDataMapper get() {
    // No caching happens here, so each get() produces a separate mapper object.
    return newInstance();
  }

  public static SimulateTicketEntityToDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimulateTicketEntityToDataMapper newInstance() {
    return new SimulateTicketEntityToDataMapper();
  }

  /**
   * Class initialization rules make INSTANCE exist exactly once, even if create() is first called
   * from several threads at the same time.
   */
  private static final class InstanceHolder {
    private static final SimulateTicketEntityToDataMapper_Factory INSTANCE = new SimulateTicketEntityToDataMapper_Factory();
  }
}
