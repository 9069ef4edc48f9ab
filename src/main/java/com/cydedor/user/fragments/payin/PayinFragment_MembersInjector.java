/*
 * Copies the UserSessionProvider from its Dagger provider into PayinFragment's package-private
 * field when the fragment asks the application component to inject it.
 */
package com.cydedor.user.fragments.payin;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayinFragment_MembersInjector implements MembersInjector<PayinFragment> {
  private final Provider<UserSessionProvider> userProvider;

  public PayinFragment_MembersInjector(Provider<UserSessionProvider> userProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<PayinFragment> create(
      Provider<UserSessionProvider> userProvider) {
    return new PayinFragment_MembersInjector(userProvider);
  }

  @Override
  public void injectMembers(PayinFragment instance) {
    // A null fragment is rejected with NullPointerException; each injection calls get() afresh.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userProvider = userProvider.get();
  }
}
