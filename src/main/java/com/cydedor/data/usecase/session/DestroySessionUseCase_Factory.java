/*
 * Builds DestroySessionUseCase objects for Dagger from a SessionDestroyDelegate that it pulls from
 * a stored Provider each time get() runs. The static create() wraps a provider in a new factory.
 * newInstance() bypasses providers for callers that already hold a delegate.
 */
package com.cydedor.data.usecase.session;

import com.cydedor.data.utility.session.SessionDestroyDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DestroySessionUseCase_Factory implements Factory<DestroySessionUseCase> {
  private final Provider<SessionDestroyDelegate> delegateProvider;

  public DestroySessionUseCase_Factory(Provider<SessionDestroyDelegate> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public DestroySessionUseCase get() {
    // The provider is asked again on every call and nothing is kept, so each call returns a new
    // use case.
    return newInstance(delegateProvider.get());
  }

  public static DestroySessionUseCase_Factory create(
      Provider<SessionDestroyDelegate> delegateProvider) {
    return new DestroySessionUseCase_Factory(delegateProvider);
  }

  public static DestroySessionUseCase newInstance(SessionDestroyDelegate delegate) {
    return new DestroySessionUseCase(delegate);
  }
}
