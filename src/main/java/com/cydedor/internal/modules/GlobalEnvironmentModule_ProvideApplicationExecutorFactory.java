/*
 * Adapts GlobalEnvironmentModule.provideApplicationExecutor to Dagger's Factory. get() and the
 * static provideApplicationExecutor both call the module once and reject a null result.
 */
package com.cydedor.internal.modules;

import com.cydedor.internal.executor.ApplicationExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope name is recorded. Because the module also builds a new executor on each call, every
 * get() yields a different ApplicationExecutor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalEnvironmentModule_ProvideApplicationExecutorFactory implements Factory<ApplicationExecutor> {
  private final GlobalEnvironmentModule module;

  public GlobalEnvironmentModule_ProvideApplicationExecutorFactory(GlobalEnvironmentModule module) {
    this.module = module;
  }

  @Override
  public ApplicationExecutor get() {
    return provideApplicationExecutor(module);
  }

  public static GlobalEnvironmentModule_ProvideApplicationExecutorFactory create(
      GlobalEnvironmentModule module) {
    return new GlobalEnvironmentModule_ProvideApplicationExecutorFactory(module);
  }

  public static ApplicationExecutor provideApplicationExecutor(GlobalEnvironmentModule instance) {
    // Throws NullPointerException if the module returns null instead of an executor.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationExecutor());
  }
}
