/*
 * Injects the two @Inject fields of WolfgangApplication. The constructor keeps one provider per
 * field, and injectMembers takes one instance from each provider and assigns it directly to the
 * field. The static inject methods do the assignment without a provider, which only works because
 * the fields are package-private in the same package.
 */
package com.cydedor;

import com.cydedor.common.settings.SessionLimitHandler;
import com.cydedor.service.helpers.LifeCycleListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WolfgangApplication_MembersInjector implements MembersInjector<WolfgangApplication> {
  private final Provider<LifeCycleListener> lifeCycleListenerProvider;

  private final Provider<SessionLimitHandler> sessionLimitHandlerProvider;

  public WolfgangApplication_MembersInjector(Provider<LifeCycleListener> lifeCycleListenerProvider,
      Provider<SessionLimitHandler> sessionLimitHandlerProvider) {
    this.lifeCycleListenerProvider = lifeCycleListenerProvider;
    this.sessionLimitHandlerProvider = sessionLimitHandlerProvider;
  }

  @Override
  public void injectMembers(WolfgangApplication instance) {
    // get() is called on each injection, so the provider's scope decides whether repeated
    // injections receive the same instance.
    injectLifeCycleListener(instance, lifeCycleListenerProvider.get());
    injectSessionLimitHandler(instance, sessionLimitHandlerProvider.get());
  }

  // The annotation names the target field so Dagger can match this method to it; renaming or
  // moving the field breaks that match.
  @InjectedFieldSignature("com.cydedor.WolfgangApplication.lifeCycleListener")
  public static void injectLifeCycleListener(WolfgangApplication instance,
      LifeCycleListener lifeCycleListener) {
    instance.lifeCycleListener = lifeCycleListener;
  }

  @InjectedFieldSignature("com.cydedor.WolfgangApplication.sessionLimitHandler")
  public static void injectSessionLimitHandler(WolfgangApplication instance,
      SessionLimitHandler sessionLimitHandler) {
    instance.sessionLimitHandler = sessionLimitHandler;
  }
}
