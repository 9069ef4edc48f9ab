/*
 * Fills PayoutFragment's session provider field from a Dagger Provider, asking the provider for a
 * value each time injectMembers runs.
 */
package com.cydedor.user.fragments.payout;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayoutFragment_MembersInjector implements MembersInjector<PayoutFragment> {
  private final Provider<UserSessionProvider> userProvider;

  public PayoutFragment_MembersInjector(Provider<UserSessionProvider> userProvider) {
    // Checked only when Java assertions are enabled.
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<PayoutFragment> create(Provider<UserSessionProvider> userProvider) {
    return new PayoutFragment_MembersInjector(userProvider);
  }

  @Override
  public void injectMembers(PayoutFragment instance) {
    // A null fragment fails at once with NullPointerException instead of partway through.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userProvider = userProvider.get();
  }
}
