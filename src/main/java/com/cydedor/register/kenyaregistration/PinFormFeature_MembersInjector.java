/*
 * Fills the three injected fields of a PinFormFeature (Config, UserSessionProvider and
 * SubscriptionHelper) from Providers held since construction. create is a static factory that
 * calls the same constructor. Each injectMembers call asks every provider for a value with get(),
 * so the feature receives whatever those bindings supply.
 */
package com.cydedor.register.kenyaregistration;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.gcm.helper.SubscriptionHelper;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinFormFeature_MembersInjector implements MembersInjector<PinFormFeature> {
  private final Provider<Config> configProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  public PinFormFeature_MembersInjector(
      Provider<Config> configProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<SubscriptionHelper> subscriptionHelperProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as given and used later by injectMembers.
    assert configProvider != null;
    this.configProvider = configProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert subscriptionHelperProvider != null;
    this.subscriptionHelperProvider = subscriptionHelperProvider;
  }

  public static MembersInjector<PinFormFeature> create(
      Provider<Config> configProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<SubscriptionHelper> subscriptionHelperProvider) {
    return new PinFormFeature_MembersInjector(
        configProvider, userSessionProvider, subscriptionHelperProvider);
  }

  @Override
  public void injectMembers(PinFormFeature instance) {
    // A null instance throws NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.config = configProvider.get();
    instance.userSessionProvider = userSessionProvider.get();
    instance.subscriptionHelper = subscriptionHelperProvider.get();
  }
}
