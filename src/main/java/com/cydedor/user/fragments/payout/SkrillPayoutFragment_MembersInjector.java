/*
 * Fills SkrillPayoutFragment's session provider field from a Dagger Provider, asking the provider
 * for a fresh value on every injectMembers call.
 */
package com.cydedor.user.fragments.payout;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkrillPayoutFragment_MembersInjector
    implements MembersInjector<SkrillPayoutFragment> {
  private final Provider<UserSessionProvider> userProvider;

  public SkrillPayoutFragment_MembersInjector(Provider<UserSessionProvider> userProvider) {
    // Checked only when Java assertions are enabled.
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<SkrillPayoutFragment> create(
      Provider<UserSessionProvider> userProvider) {
    return new SkrillPayoutFragment_MembersInjector(userProvider);
  }

  @Override
  public void injectMembers(SkrillPayoutFragment instance) {
    // A null fragment fails at once with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userProvider = userProvider.get();
  }
}
