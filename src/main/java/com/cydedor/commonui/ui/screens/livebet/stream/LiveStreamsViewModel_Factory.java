/*
 * Dagger factory that builds LiveStreamsViewModel from two providers: a CoroutineDispatcher
 * qualified as IoDispatcher, and the live match repository. The instance constructor stores the
 * providers. Each call to get pulls a fresh value from each provider and hands them to
 * newInstance. The static create and newInstance let generated graph code build either the factory
 * or the view model directly.
 */
package com.cydedor.commonui.ui.screens.livebet.stream;

import com.cydedor.data.repository.implementations.LiveMatchRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class LiveStreamsViewModel_Factory implements Factory<LiveStreamsViewModel> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<LiveMatchRepositoryImpl> liveMatchRepositoryProvider;

  public LiveStreamsViewModel_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<LiveMatchRepositoryImpl> liveMatchRepositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.liveMatchRepositoryProvider = liveMatchRepositoryProvider;
  }

  @Override
  public LiveStreamsViewModel get() {
    // Providers are asked in constructor parameter order, and every call to get makes a new view
    // model.
    return newInstance(coroutineDispatcherProvider.get(), liveMatchRepositoryProvider.get());
  }

  public static LiveStreamsViewModel_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<LiveMatchRepositoryImpl> liveMatchRepositoryProvider) {
    return new LiveStreamsViewModel_Factory(coroutineDispatcherProvider, liveMatchRepositoryProvider);
  }

  public static LiveStreamsViewModel newInstance(CoroutineDispatcher coroutineDispatcher,
      LiveMatchRepositoryImpl liveMatchRepository) {
    return new LiveStreamsViewModel(coroutineDispatcher, liveMatchRepository);
  }
}
