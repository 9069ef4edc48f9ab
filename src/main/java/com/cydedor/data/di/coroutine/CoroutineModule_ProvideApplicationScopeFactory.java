/*
 * Builds the application-wide CoroutineScope. get fetches a dispatcher from the injected Provider
 * and passes it to CoroutineModule.provideApplicationScope, and a null result is rejected. The
 * container calls create once to wire in the dispatcher Provider and then calls get whenever a
 * scope is requested. The qualifier metadata ties the dispatcher input to IoDispatcher and the
 * result to ApplicationScope.
 */
package com.cydedor.data.di.coroutine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({"com.cydedor.data.di.coroutine.ApplicationScope", "com.cydedor.data.di.coroutine.IoDispatcher"})
@DaggerGenerated
public final class CoroutineModule_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CoroutineModule_ProvideApplicationScopeFactory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher is resolved and the module method is called again on every get, and nothing
    // in this class caches the scope.
    return provideApplicationScope(dispatcherProvider.get());
  }

  public static CoroutineModule_ProvideApplicationScopeFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutineModule_ProvideApplicationScopeFactory(dispatcherProvider);
  }

  public static CoroutineScope provideApplicationScope(CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null scope.
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideApplicationScope(dispatcher));
  }
}
