/*
 * Dagger members injector that fills IntesaPayinFragment's package-private userProvider field.
 * Each injectMembers call takes a fresh value from the Provider, and a null fragment throws
 * NullPointerException.
 */
package com.cydedor.user.fragments.payin;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntesaPayinFragment_MembersInjector implements MembersInjector<IntesaPayinFragment> {
  private final Provider<UserSessionProvider> userProvider;

  public IntesaPayinFragment_MembersInjector(Provider<UserSessionProvider> userProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is accepted and
    // fails later in injectMembers.
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<IntesaPayinFragment> create(
      Provider<UserSessionProvider> userProvider) {
    return new IntesaPayinFragment_MembersInjector(userProvider);
  }

  @Override
  public void injectMembers(IntesaPayinFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userProvider = userProvider.get();
  }
}
