/*
 * Supplies FTPHistoryLocalDataSource instances to Dagger with no dependencies, so create() hands
 * every caller the same factory object.
 */
package com.cydedor.data.datasource.freetoplay.local.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FTPHistoryLocalDataSource_Factory implements Factory<FTPHistoryLocalDataSource> {
  @Override
  public FTPHistoryLocalDataSource get() {
    // Builds a new data source on every call, because the Singleton scope recorded above is not
    // enforced in this class.
    return newInstance();
  }

  public static FTPHistoryLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FTPHistoryLocalDataSource newInstance() {
    return new FTPHistoryLocalDataSource();
  }

  // Holder idiom: the JVM initializes INSTANCE once, thread-safely, the first time create()
  // touches this class.
  private static final class InstanceHolder {
    private static final FTPHistoryLocalDataSource_Factory INSTANCE = new FTPHistoryLocalDataSource_Factory();
  }
}
