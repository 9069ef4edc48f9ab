/*
 * Adapts GlobalEnvironmentModule.provideContext to Dagger's Factory. Each get() asks the module
 * for the application Context and throws if it is null.
 */
package com.cydedor.internal.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope name is recorded, so every get() calls back into the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalEnvironmentModule_ProvideContextFactory implements Factory<Context> {
  private final GlobalEnvironmentModule module;

  public GlobalEnvironmentModule_ProvideContextFactory(GlobalEnvironmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static GlobalEnvironmentModule_ProvideContextFactory create(
      GlobalEnvironmentModule module) {
    return new GlobalEnvironmentModule_ProvideContextFactory(module);
  }

  public static Context provideContext(GlobalEnvironmentModule instance) {
    // The module returns getApplicationContext() of the stored Application. A null value there
    // ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
