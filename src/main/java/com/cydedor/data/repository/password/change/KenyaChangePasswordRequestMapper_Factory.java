/*
 * Dagger Factory producing KenyaChangePasswordRequestMapper through its no-argument constructor;
 * create() always returns the same factory object from the holder class, while get() and
 * newInstance() build a new mapper on each call.
 */
package com.cydedor.data.repository.password.change;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is metadata only; caching, if any, happens outside this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KenyaChangePasswordRequestMapper_Factory implements Factory<KenyaChangePasswordRequestMapper> {
  @Override
  public KenyaChangePasswordRequestMapper get() {
    return newInstance();
  }

  public static KenyaChangePasswordRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KenyaChangePasswordRequestMapper newInstance() {
    return new KenyaChangePasswordRequestMapper();
  }

  private static final class InstanceHolder {
    private static final KenyaChangePasswordRequestMapper_Factory INSTANCE = new KenyaChangePasswordRequestMapper_Factory();
  }
}
