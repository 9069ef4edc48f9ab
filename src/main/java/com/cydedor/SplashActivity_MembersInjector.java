/*
 * Fills a SplashActivity's communication and config fields from two Dagger providers, which are
 * fixed when the injector is built through the constructor or the create factory.
 */
package com.cydedor;

import com.cydedor.util.Communication;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Communication> communicationProvider;

  private final Provider<Config> configProvider;

  public SplashActivity_MembersInjector(
      Provider<Communication> communicationProvider, Provider<Config> configProvider) {
    // These asserts run only when the runtime has assertions enabled.
    assert communicationProvider != null;
    this.communicationProvider = communicationProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<Communication> communicationProvider, Provider<Config> configProvider) {
    return new SplashActivity_MembersInjector(communicationProvider, configProvider);
  }

  /**
   * A null target is rejected first. Each provider is then asked again on every call, so reuse of
   * instances follows the providers' scopes.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.communication = communicationProvider.get();
    instance.config = configProvider.get();
  }
}
