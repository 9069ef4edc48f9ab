/*
 * Supplies the Config field of a MoneyReservationExecutor from a Provider. injectMembers rejects a
 * null instance with a NullPointerException, and injectConfig sets the same field without building
 * an injector.
 */
package com.cydedor.backend.domain.payinexecutors;

import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoneyReservationExecutor_MembersInjector implements MembersInjector<MoneyReservationExecutor> {
  private final Provider<Config> configProvider;

  public MoneyReservationExecutor_MembersInjector(Provider<Config> configProvider) {
    // The assert takes effect only when assertions are enabled at runtime.
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<MoneyReservationExecutor> create(Provider<Config> configProvider) {
    return new MoneyReservationExecutor_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(MoneyReservationExecutor instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get call is made on each injection.
    instance.config = configProvider.get();
  }

  public static void injectConfig(
      MoneyReservationExecutor instance, Provider<Config> configProvider) {
    instance.config = configProvider.get();
  }
}
