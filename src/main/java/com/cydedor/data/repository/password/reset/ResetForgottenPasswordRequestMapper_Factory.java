/*
 * Dagger Factory for ResetForgottenPasswordRequestMapper, which needs no dependencies; create()
 * hands back one factory held in a lazily loaded nested class, and get() builds a new mapper
 * through newInstance().
 */
package com.cydedor.data.repository.password.reset;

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
public final class ResetForgottenPasswordRequestMapper_Factory implements Factory<ResetForgottenPasswordRequestMapper> {
  @Override
  public ResetForgottenPasswordRequestMapper get() {
    return newInstance();
  }

  public static ResetForgottenPasswordRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static, so a mapper can be built without a factory instance; get() is only a wrapper around
  // it.
  public static ResetForgottenPasswordRequestMapper newInstance() {
    return new ResetForgottenPasswordRequestMapper();
  }

  private static final class InstanceHolder {
    private static final ResetForgottenPasswordRequestMapper_Factory INSTANCE = new ResetForgottenPasswordRequestMapper_Factory();
  }
}
