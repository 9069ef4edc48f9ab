/*
 * Dagger Factory for ResetForgottenPasswordResponseMapper: get() calls newInstance(), which
 * invokes the no-argument constructor, and create() returns a single factory from the holder
 * class.
 */
package com.cydedor.data.repository.password.reset;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks the binding as unscoped, unlike the reset request mapper's Singleton
 * scope, so each get() yields a new mapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetForgottenPasswordResponseMapper_Factory implements Factory<ResetForgottenPasswordResponseMapper> {
  @Override
  public ResetForgottenPasswordResponseMapper get() {
    return newInstance();
  }

  public static ResetForgottenPasswordResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetForgottenPasswordResponseMapper newInstance() {
    return new ResetForgottenPasswordResponseMapper();
  }

  private static final class InstanceHolder {
    private static final ResetForgottenPasswordResponseMapper_Factory INSTANCE = new ResetForgottenPasswordResponseMapper_Factory();
  }
}
