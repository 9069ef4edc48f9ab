/*
 * Builds AuthenticationViewModel instances for Dagger from three providers: a session-token
 * observer, a silent-login use case and a coroutine dispatcher. The graph calls create once to
 * wrap the providers, then calls get on each request. get pulls a value from every provider and
 * passes them to newInstance, which calls the constructor. The dispatcher binding is marked with
 * the IoDispatcher qualifier, so it resolves to the I/O dispatcher and not the default one.
 */
package com.cydedor.commonui.ui.utils;

import com.cydedor.data.usecase.session.ObserveSessionTokenUseCase;
import com.cydedor.data.usecase.user.SilentLoginUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({"com.cydedor.data.di.coroutine.IoDispatcher"})
public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  private final Provider<ObserveSessionTokenUseCase> observeSessionTokenUseCaseProvider;

  private final Provider<SilentLoginUseCase> silentLoginUseCaseProvider;

  private final Provider<CoroutineDispatcher> coroutineContextProvider;

  public AuthenticationViewModel_Factory(
      Provider<ObserveSessionTokenUseCase> observeSessionTokenUseCaseProvider,
      Provider<SilentLoginUseCase> silentLoginUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineContextProvider) {
    this.observeSessionTokenUseCaseProvider = observeSessionTokenUseCaseProvider;
    this.silentLoginUseCaseProvider = silentLoginUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  // Asks every provider again on each call, so each view model gets whatever instance its provider
  // hands out at that moment. Singletons come from scoped providers and new objects from unscoped
  // ones.
  @Override
  public AuthenticationViewModel get() {
    return newInstance(observeSessionTokenUseCaseProvider.get(), silentLoginUseCaseProvider.get(), coroutineContextProvider.get());
  }

  public static AuthenticationViewModel_Factory create(
      Provider<ObserveSessionTokenUseCase> observeSessionTokenUseCaseProvider,
      Provider<SilentLoginUseCase> silentLoginUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineContextProvider) {
    return new AuthenticationViewModel_Factory(observeSessionTokenUseCaseProvider, silentLoginUseCaseProvider, coroutineContextProvider);
  }

  // Takes ready dependencies, so tests or other factories can build the view model without going
  // through providers.
  public static AuthenticationViewModel newInstance(
      ObserveSessionTokenUseCase observeSessionTokenUseCase, SilentLoginUseCase silentLoginUseCase,
      CoroutineDispatcher coroutineContext) {
    return new AuthenticationViewModel(observeSessionTokenUseCase, silentLoginUseCase, coroutineContext);
  }
}
