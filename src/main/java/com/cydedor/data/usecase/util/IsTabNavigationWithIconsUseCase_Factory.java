/*
 * Supplies IsTabNavigationWithIconsUseCase objects, which take no dependencies. One shared
 * stateless factory therefore serves every caller, and get() simply constructs a new use case.
 */
package com.cydedor.data.usecase.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsTabNavigationWithIconsUseCase_Factory implements Factory<IsTabNavigationWithIconsUseCase> {
  @Override
  public IsTabNavigationWithIconsUseCase get() {
    return newInstance();
  }

  public static IsTabNavigationWithIconsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsTabNavigationWithIconsUseCase newInstance() {
    return new IsTabNavigationWithIconsUseCase();
  }

  /**
   * The JVM initializes this holder class once, on first access from create(), so the shared
   * factory is built lazily.
   */
  private static final class InstanceHolder {
    private static final IsTabNavigationWithIconsUseCase_Factory INSTANCE = new IsTabNavigationWithIconsUseCase_Factory();
  }
}
