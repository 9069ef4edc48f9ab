/*
 * Sets BUPayoutFragment's package-visible userProvider and config fields from two Providers,
 * calling get() once per injectMembers call. The fragment reads them only after onViewCreated runs
 * the application component's inject, so both fields are null before then.
 */
package com.cydedor.user.fragments.payout;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BUPayoutFragment_MembersInjector implements MembersInjector<BUPayoutFragment> {
  private final Provider<UserSessionProvider> userProvider;

  private final Provider<Config> configProvider;

  public BUPayoutFragment_MembersInjector(
      Provider<UserSessionProvider> userProvider, Provider<Config> configProvider) {
    // These asserts are checked only when Java assertions are enabled.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<BUPayoutFragment> create(
      Provider<UserSessionProvider> userProvider, Provider<Config> configProvider) {
    return new BUPayoutFragment_MembersInjector(userProvider, configProvider);
  }

  @Override
  public void injectMembers(BUPayoutFragment instance) {
    // A null fragment is rejected explicitly with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userProvider = userProvider.get();
    instance.config = configProvider.get();
  }
}
