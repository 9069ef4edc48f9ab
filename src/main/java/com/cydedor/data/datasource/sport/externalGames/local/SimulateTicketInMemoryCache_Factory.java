/*
 * Creates SimulateTicketInMemoryCache objects, which need no dependencies, so one shared factory
 * instance serves all callers.
 */
package com.cydedor.data.datasource.sport.externalGames.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SimulateTicketInMemoryCache_Factory implements Factory<SimulateTicketInMemoryCache> {
  @Override
  public SimulateTicketInMemoryCache get() {
    return newInstance();
  }

  public static SimulateTicketInMemoryCache_Factory create() {
    // InstanceHolder is loaded on the first call to create(), and JVM class initialization makes
    // that single factory safe to share across threads.
    return InstanceHolder.INSTANCE;
  }

  public static SimulateTicketInMemoryCache newInstance() {
    return new SimulateTicketInMemoryCache();
  }

  private static final class InstanceHolder {
    private static final SimulateTicketInMemoryCache_Factory INSTANCE = new SimulateTicketInMemoryCache_Factory();
  }
}
