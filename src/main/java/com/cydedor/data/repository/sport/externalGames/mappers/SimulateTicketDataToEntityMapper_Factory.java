/*
 * Supplies SimulateTicketDataToEntityMapper objects through Dagger's Factory interface. The mapper
 * needs no dependencies, so create() hands out one shared factory instead of building a new one.
 */
package com.cydedor.data.repository.sport.externalGames.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimulateTicketDataToEntityMapper_Factory implements Factory<SimulateTicketDataToEntityMapper> {
  @Override
  public SimulateTicketDataToEntityMapper get() {
    // Every call builds a fresh mapper, and nothing here caches it.
    return newInstance();
  }

  public static SimulateTicketDataToEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimulateTicketDataToEntityMapper newInstance() {
    return new SimulateTicketDataToEntityMapper();
  }

  /**
   * The JVM initializes this nested class on first access, so the shared factory is created on the
   * first create() call and not before.
   */
  private static final class InstanceHolder {
    private static final SimulateTicketDataToEntityMapper_Factory INSTANCE = new SimulateTicketDataToEntityMapper_Factory();
  }
}
