/*
 * Fills BankPayoutFragment's userProvider field from a Provider. injectMembers calls get() on each
 * injection and writes the result directly into the field, which must therefore not be private. A
 * null fragment is rejected with a NullPointerException.
 */
package com.cydedor.user.fragments.payout;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankPayoutFragment_MembersInjector implements MembersInjector<BankPayoutFragment> {
  private final Provider<UserSessionProvider> userProvider;

  public BankPayoutFragment_MembersInjector(Provider<UserSessionProvider> userProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<BankPayoutFragment> create(Provider<UserSessionProvider> userProvider) {
      return new BankPayoutFragment_MembersInjector(userProvider);
  }

  @Override
  public void injectMembers(BankPayoutFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userProvider = userProvider.get();
  }
}
