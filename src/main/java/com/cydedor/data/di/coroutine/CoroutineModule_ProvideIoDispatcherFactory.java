/*
 * Supplies the CoroutineDispatcher qualified as IoDispatcher from CoroutineModule. This is the
 * dispatcher the application-scope factory asks for. The factory takes no inputs, so one instance
 * is shared through a holder class.
 */
package com.cydedor.data.di.coroutine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class CoroutineModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static CoroutineModule_ProvideIoDispatcherFactory create() {
    // The same instance is returned on every call, and it is created when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    // A null result from the module becomes an exception here.
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideIoDispatcher());
  }

  private static final class InstanceHolder {
    private static final CoroutineModule_ProvideIoDispatcherFactory INSTANCE = new CoroutineModule_ProvideIoDispatcherFactory();
  }
}
