/*
 * Dagger Factory for ChangePasswordResponseMapper: get() delegates to newInstance(), which calls
 * the no-argument constructor, so each call returns a fresh mapper.
 */
package com.cydedor.data.repository.password.change;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordResponseMapper_Factory implements Factory<ChangePasswordResponseMapper> {
  @Override
  public ChangePasswordResponseMapper get() {
    return newInstance();
  }

  public static ChangePasswordResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangePasswordResponseMapper newInstance() {
    return new ChangePasswordResponseMapper();
  }

  // The JVM initializes this holder once, on the first create() call, so all callers share one
  // factory without explicit locking.
  private static final class InstanceHolder {
    private static final ChangePasswordResponseMapper_Factory INSTANCE = new ChangePasswordResponseMapper_Factory();
  }
}
