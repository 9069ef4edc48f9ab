/*
 * Provides MyBetsInMemoryCache, which needs no dependencies, so one factory object is shared while
 * get() still returns a new cache on every call.
 */
package com.cydedor.data.datasource.mybets.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MyBetsInMemoryCache_Factory implements Factory<MyBetsInMemoryCache> {
  @Override
  public MyBetsInMemoryCache get() {
    return newInstance();
  }

  public static MyBetsInMemoryCache_Factory create() {
    // The JVM creates INSTANCE during class initialization the first time this line touches
    // InstanceHolder, and the same object is returned afterwards.
    return InstanceHolder.INSTANCE;
  }

  public static MyBetsInMemoryCache newInstance() {
    return new MyBetsInMemoryCache();
  }

  private static final class InstanceHolder {
    private static final MyBetsInMemoryCache_Factory INSTANCE = new MyBetsInMemoryCache_Factory();
  }
}
