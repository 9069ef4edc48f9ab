/*
 * Sets the Communication field of a RegisterUserExecutor from a Provider, either through
 * injectMembers on an instance or through the static injectCommunication.
 */
package com.cydedor.backend.domain.payinexecutors;

import com.cydedor.util.Communication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterUserExecutor_MembersInjector
    implements MembersInjector<RegisterUserExecutor> {
  private final Provider<Communication> communicationProvider;

  public RegisterUserExecutor_MembersInjector(Provider<Communication> communicationProvider) {
    // Checked only when assertions are enabled at runtime.
    assert communicationProvider != null;
    this.communicationProvider = communicationProvider;
  }

  public static MembersInjector<RegisterUserExecutor> create(
      Provider<Communication> communicationProvider) {
    return new RegisterUserExecutor_MembersInjector(communicationProvider);
  }

  @Override
  public void injectMembers(RegisterUserExecutor instance) {
    // A null instance fails fast with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.communication = communicationProvider.get();
  }

  /**
   * Sets the same field without an injector object, calling get on the provider once.
   */
  public static void injectCommunication(
      RegisterUserExecutor instance, Provider<Communication> communicationProvider) {
    instance.communication = communicationProvider.get();
  }
}
