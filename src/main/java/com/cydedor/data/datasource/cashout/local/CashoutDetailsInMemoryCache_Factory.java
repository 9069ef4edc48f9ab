/*
 * Supplies CashoutDetailsInMemoryCache objects, which need no dependencies. The factory therefore
 * keeps no state, and create() reuses one factory object.
 */
package com.cydedor.data.datasource.cashout.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CashoutDetailsInMemoryCache_Factory implements Factory<CashoutDetailsInMemoryCache> {
  @Override
  public CashoutDetailsInMemoryCache get() {
    return newInstance();
  }

  public static CashoutDetailsInMemoryCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashoutDetailsInMemoryCache newInstance() {
    return new CashoutDetailsInMemoryCache();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised on the first use of create(), and JVM class initialisation
     * runs this assignment exactly once, even under concurrent calls.
     */
    private static final CashoutDetailsInMemoryCache_Factory INSTANCE = new CashoutDetailsInMemoryCache_Factory();
  }
}
