/*
 * Assembles LiveBetDataStream objects from four dependencies: a PushClient, a SportBetBackend, a
 * SportBetTicket and a CoroutineDispatcher, each held as a Provider. On every get() the four
 * providers are resolved in that order and passed to newInstance, which calls the
 * LiveBetDataStream constructor. No scope is recorded for this binding and the factory caches
 * nothing, so each get() builds a separate stream with freshly resolved dependencies.
 */
package com.cydedor.common_data.network.livebet;

import com.cydedor.common_data.network.sportbet.SportBetBackend;
import com.cydedor.common_data.network.sportbet.SportBetTicket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names IoDispatcher, so the qualified dependency is looked up under that
 * qualifier rather than from an unqualified binding of the same type.
 */
@ScopeMetadata
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveBetDataStream_Factory implements Factory<LiveBetDataStream> {
  private final Provider<PushClient> pushClientProvider;

  private final Provider<SportBetBackend> sportBetBackendProvider;

  private final Provider<SportBetTicket> sportBetTicketProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public LiveBetDataStream_Factory(Provider<PushClient> pushClientProvider,
      Provider<SportBetBackend> sportBetBackendProvider,
      Provider<SportBetTicket> sportBetTicketProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.pushClientProvider = pushClientProvider;
    this.sportBetBackendProvider = sportBetBackendProvider;
    this.sportBetTicketProvider = sportBetTicketProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public LiveBetDataStream get() {
    return newInstance(pushClientProvider.get(), sportBetBackendProvider.get(), sportBetTicketProvider.get(), coroutineDispatcherProvider.get());
  }

  public static LiveBetDataStream_Factory create(Provider<PushClient> pushClientProvider,
      Provider<SportBetBackend> sportBetBackendProvider,
      Provider<SportBetTicket> sportBetTicketProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new LiveBetDataStream_Factory(pushClientProvider, sportBetBackendProvider, sportBetTicketProvider, coroutineDispatcherProvider);
  }

  // Parameter order must match the LiveBetDataStream constructor exactly; all four types differ,
  // so a mismatch fails to compile.
  public static LiveBetDataStream newInstance(PushClient pushClient, SportBetBackend sportBetBackend,
      SportBetTicket sportBetTicket, CoroutineDispatcher coroutineDispatcher) {
    return new LiveBetDataStream(pushClient, sportBetBackend, sportBetTicket, coroutineDispatcher);
  }
}
