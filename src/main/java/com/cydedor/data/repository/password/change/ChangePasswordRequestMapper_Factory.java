/*
 * Dagger Factory for ChangePasswordRequestMapper, which has a no-argument constructor: create()
 * returns one shared factory kept in a lazily initialized holder, and get() calls newInstance(),
 * so every get() builds a new mapper.
 */
package com.cydedor.data.repository.password.change;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here; get() itself never caches a mapper.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordRequestMapper_Factory implements Factory<ChangePasswordRequestMapper> {
  @Override
  public ChangePasswordRequestMapper get() {
    return newInstance();
  }

  public static ChangePasswordRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangePasswordRequestMapper newInstance() {
    return new ChangePasswordRequestMapper();
  }

  private static final class InstanceHolder {
    private static final ChangePasswordRequestMapper_Factory INSTANCE = new ChangePasswordRequestMapper_Factory();
  }
}
