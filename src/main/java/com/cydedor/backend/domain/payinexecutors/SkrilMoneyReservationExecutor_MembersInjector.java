/*
 * Fills the communication field of a SkrilMoneyReservationExecutor from a Provider, either through
 * an injector built by create or through the static injectCommunication helper.
 */
package com.cydedor.backend.domain.payinexecutors;

import com.cydedor.util.Communication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkrilMoneyReservationExecutor_MembersInjector implements MembersInjector<SkrilMoneyReservationExecutor> {
  private final Provider<Communication> communicationProvider;

  public SkrilMoneyReservationExecutor_MembersInjector(Provider<Communication> communicationProvider) {  
    assert communicationProvider != null;
    this.communicationProvider = communicationProvider;
  }

  public static MembersInjector<SkrilMoneyReservationExecutor> create(Provider<Communication> communicationProvider) {  
      return new SkrilMoneyReservationExecutor_MembersInjector(communicationProvider);
  }

  @Override
  public void injectMembers(SkrilMoneyReservationExecutor instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether executors share one Communication depends on
    // how the provider is scoped, not on this class.
    instance.communication = communicationProvider.get();
  }

  /**
   * This helper has no null check, so a null instance fails with a plain NullPointerException on
   * the field write.
   */
  public static void injectCommunication(SkrilMoneyReservationExecutor instance, Provider<Communication> communicationProvider) {  
    instance.communication = communicationProvider.get();
  }
}
