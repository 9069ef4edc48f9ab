/*
 * Builds SimulateTicketResponseToEntityMapper objects on demand for Dagger. The mapper has no
 * dependencies, so one factory instance, created lazily through the holder class, serves every
 * create() caller.
 */
package com.cydedor.data.repository.sport.externalGames.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimulateTicketResponseToEntityMapper_Factory implements Factory<SimulateTicketResponseToEntityMapper> {
  @Override
  public SimulateTicketResponseToEntityMapper get() {
    // A new mapper is returned on each call, and no scope is recorded in the annotations above.
    return newInstance();
  }

  public static SimulateTicketResponseToEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimulateTicketResponseToEntityMapper newInstance() {
    return new SimulateTicketResponseToEntityMapper();
  }

  /**
   * INSTANCE is initialized when this class is first loaded, and the first create() call triggers
   * that load.
   */
  private static final class InstanceHolder {
    private static final SimulateTicketResponseToEntityMapper_Factory INSTANCE = new SimulateTicketResponseToEntityMapper_Factory();
  }
}
