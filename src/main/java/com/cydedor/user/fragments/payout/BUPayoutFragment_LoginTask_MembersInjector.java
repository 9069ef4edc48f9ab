/*
 * Sets the communication field of a BUPayoutFragment.LoginTask from a Provider. get() is called on
 * each injectMembers call, so each task receives whatever instance that provider returns.
 */
package com.cydedor.user.fragments.payout;

import com.cydedor.util.Communication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BUPayoutFragment_LoginTask_MembersInjector implements MembersInjector<BUPayoutFragment.LoginTask> {
  private final Provider<Communication> communicationProvider;

  public BUPayoutFragment_LoginTask_MembersInjector(Provider<Communication> communicationProvider) {
    // The assert is checked only when Java assertions are enabled.
    assert communicationProvider != null;
    this.communicationProvider = communicationProvider;
  }

  public static MembersInjector<BUPayoutFragment.LoginTask> create(
      Provider<Communication> communicationProvider) {
    return new BUPayoutFragment_LoginTask_MembersInjector(communicationProvider);
  }

  @Override
  public void injectMembers(BUPayoutFragment.LoginTask instance) {
    // A null task is rejected explicitly rather than failing later on field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.communication = communicationProvider.get();
  }
}
