/*
 * Creates PushClient objects from a SportBetBackend, a GetUserDataUseCase and a
 * CoroutineDispatcher, each supplied through a Provider stored at construction. get() resolves the
 * three providers in that order and forwards the results to newInstance, which invokes the
 * PushClient constructor. The binding has no recorded scope and nothing is cached here, so every
 * get() produces a new client.
 */
package com.cydedor.common_data.network.livebet;

import com.cydedor.common_data.network.sportbet.SportBetBackend;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IoDispatcher qualifier listed here means that the dependency carrying it is resolved from
 * the binding with that qualifier, not from an unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushClient_Factory implements Factory<PushClient> {
  private final Provider<SportBetBackend> sportBetBackendProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public PushClient_Factory(Provider<SportBetBackend> sportBetBackendProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.sportBetBackendProvider = sportBetBackendProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public PushClient get() {
    return newInstance(sportBetBackendProvider.get(), getUserDataUseCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  public static PushClient_Factory create(Provider<SportBetBackend> sportBetBackendProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new PushClient_Factory(sportBetBackendProvider, getUserDataUseCaseProvider, coroutineDispatcherProvider);
  }

  // Static entry point for callers that already hold the three resolved values and need no
  // providers.
  public static PushClient newInstance(SportBetBackend sportBetBackend,
      GetUserDataUseCase getUserDataUseCase, CoroutineDispatcher coroutineDispatcher) {
    return new PushClient(sportBetBackend, getUserDataUseCase, coroutineDispatcher);
  }
}
