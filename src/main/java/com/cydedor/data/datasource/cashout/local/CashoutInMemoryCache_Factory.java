/*
 * Provides CashoutInMemoryCache objects with no constructor arguments; get() just calls
 * newInstance(), which constructs a new cache each time.
 */
package com.cydedor.data.datasource.cashout.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CashoutInMemoryCache_Factory implements Factory<CashoutInMemoryCache> {
  @Override
  public CashoutInMemoryCache get() {
    return newInstance();
  }

  public static CashoutInMemoryCache_Factory create() {
    // Every caller receives the same factory object; sharing it works because get() reads no
    // fields.
    return InstanceHolder.INSTANCE;
  }

  public static CashoutInMemoryCache newInstance() {
    return new CashoutInMemoryCache();
  }

  private static final class InstanceHolder {
    private static final CashoutInMemoryCache_Factory INSTANCE = new CashoutInMemoryCache_Factory();
  }
}
