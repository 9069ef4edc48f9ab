/*
 * Produces the SessionDestroyDelegate binding by getting a SessionDestroyDelegateImpl from its
 * provider and passing it to provideSessionDelegate on MiscModule.INSTANCE. The empty
 * ScopeMetadata marks the binding as unscoped, so nothing here caches the result between calls.
 */
package com.cydedor.data.di;

import com.cydedor.data.utility.session.SessionDestroyDelegate;
import com.cydedor.data.utility.session.SessionDestroyDelegateImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiscModule_ProvideSessionDelegateFactory implements Factory<SessionDestroyDelegate> {
  private final Provider<SessionDestroyDelegateImpl> delegateProvider;

  public MiscModule_ProvideSessionDelegateFactory(
      Provider<SessionDestroyDelegateImpl> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public SessionDestroyDelegate get() {
    // The provider is asked again on every get(), so the result follows whatever that provider
    // returns each time.
    return provideSessionDelegate(delegateProvider.get());
  }

  public static MiscModule_ProvideSessionDelegateFactory create(
      Provider<SessionDestroyDelegateImpl> delegateProvider) {
    return new MiscModule_ProvideSessionDelegateFactory(delegateProvider);
  }

  // The static form serves callers that already hold the delegate; a null from the module fails
  // fast in checkNotNullFromProvides.
  public static SessionDestroyDelegate provideSessionDelegate(
      SessionDestroyDelegateImpl delegate) {
    return Preconditions.checkNotNullFromProvides(MiscModule.INSTANCE.provideSessionDelegate(delegate));
  }
}
