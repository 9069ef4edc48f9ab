/*
 * Dagger factory that builds SessionDestroyDelegateImpl from two providers, one for the API
 * service and one for the user-data use case. get() pulls a value from each provider and passes
 * both to the static newInstance. create() only wraps the providers, so nothing is resolved until
 * get() runs.
 */
package com.cydedor.data.utility.session;

import com.cydedor.data.service.NewExternalApiService;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionDestroyDelegateImpl_Factory implements Factory<SessionDestroyDelegateImpl> {
  private final Provider<NewExternalApiService> apiServiceProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  public SessionDestroyDelegateImpl_Factory(Provider<NewExternalApiService> apiServiceProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
  }

  @Override
  public SessionDestroyDelegateImpl get() {
    // Both providers are asked again on every call, and a new delegate is constructed each time;
    // this factory caches nothing.
    return newInstance(apiServiceProvider.get(), getUserDataUseCaseProvider.get());
  }

  public static SessionDestroyDelegateImpl_Factory create(
      Provider<NewExternalApiService> apiServiceProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new SessionDestroyDelegateImpl_Factory(apiServiceProvider, getUserDataUseCaseProvider);
  }

  /**
   * Builds the delegate straight from dependencies the caller already holds, without going through
   * providers.
   */
  public static SessionDestroyDelegateImpl newInstance(NewExternalApiService apiService,
      GetUserDataUseCase getUserDataUseCase) {
    return new SessionDestroyDelegateImpl(apiService, getUserDataUseCase);
  }
}
