/*
 * Supplies AccountFragment's session provider: it keeps a Provider and, on each injectMembers
 * call, asks it for an instance and writes that into the fragment's field.
 */
package com.cydedor.user.fragments.account;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<UserSessionProvider> userSessionProvider;

  public AccountFragment_MembersInjector(Provider<UserSessionProvider> userSessionProvider) {
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<UserSessionProvider> userSessionProvider) {
    return new AccountFragment_MembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // A null fragment fails at once with a NullPointerException rather than a field write on null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userSessionProvider = userSessionProvider.get();
  }
}
