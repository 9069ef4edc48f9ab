/*
 * Supplies the CoroutineDispatcher qualified as MainDispatcher by delegating to CoroutineModule.
 * The factory has no inputs, so create returns a single shared instance kept in a lazily loaded
 * holder class.
 */
package com.cydedor.data.di.coroutine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.cydedor.data.di.coroutine.MainDispatcher")
@DaggerGenerated
public final class CoroutineModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static CoroutineModule_ProvideMainDispatcherFactory create() {
    // InstanceHolder is loaded only when create first runs, so the instance is built on that first
    // call and reused afterwards.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideMainDispatcher() {
    // Throws rather than passing on a null dispatcher.
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideMainDispatcher());
  }

  private static final class InstanceHolder {
    private static final CoroutineModule_ProvideMainDispatcherFactory INSTANCE = new CoroutineModule_ProvideMainDispatcherFactory();
  }
}
