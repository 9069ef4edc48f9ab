/*
 * Supplies ShouldDisplayBalanceInToolbarUseCase objects, which need no dependencies. The factory
 * therefore holds no fields, and create() returns a single shared instance.
 */
package com.cydedor.data.usecase.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata marks the use case as unscoped, and get() builds a new one on every
 * call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShouldDisplayBalanceInToolbarUseCase_Factory implements Factory<ShouldDisplayBalanceInToolbarUseCase> {
  @Override
  public ShouldDisplayBalanceInToolbarUseCase get() {
    return newInstance();
  }

  public static ShouldDisplayBalanceInToolbarUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShouldDisplayBalanceInToolbarUseCase newInstance() {
    return new ShouldDisplayBalanceInToolbarUseCase();
  }

  private static final class InstanceHolder {
    private static final ShouldDisplayBalanceInToolbarUseCase_Factory INSTANCE = new ShouldDisplayBalanceInToolbarUseCase_Factory();
  }
}
