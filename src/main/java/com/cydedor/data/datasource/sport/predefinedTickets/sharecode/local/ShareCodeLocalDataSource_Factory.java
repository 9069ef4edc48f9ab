/*
 * Supplies ShareCodeLocalDataSource objects through their no-argument constructor. This factory
 * has no fields, so create returns one shared factory, while get still builds a fresh data source
 * on each call.
 */
package com.cydedor.data.datasource.sport.predefinedTickets.sharecode.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ShareCodeLocalDataSource_Factory implements Factory<ShareCodeLocalDataSource> {
  @Override
  public ShareCodeLocalDataSource get() {
    return newInstance();
  }

  public static ShareCodeLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareCodeLocalDataSource newInstance() {
    return new ShareCodeLocalDataSource();
  }

  /**
   * The JVM initializes this holder class once, on the first call to create, and class
   * initialization is thread-safe, so no locking is needed.
   */
  private static final class InstanceHolder {
    private static final ShareCodeLocalDataSource_Factory INSTANCE = new ShareCodeLocalDataSource_Factory();
  }
}
