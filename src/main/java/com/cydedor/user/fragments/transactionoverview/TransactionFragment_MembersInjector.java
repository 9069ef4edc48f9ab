/*
 * Dagger members injector that sets TransactionFragment's userProvider field from a Provider.
 */
package com.cydedor.user.fragments.transactionoverview;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionFragment_MembersInjector implements MembersInjector<TransactionFragment> {
  private final Provider<UserSessionProvider> userProvider;

  public TransactionFragment_MembersInjector(Provider<UserSessionProvider> userProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<TransactionFragment> create(
      Provider<UserSessionProvider> userProvider) {
    return new TransactionFragment_MembersInjector(userProvider);
  }

  @Override
  public void injectMembers(TransactionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so whether fragments share one provider instance depends on
    // how that Provider is scoped.
    instance.userProvider = userProvider.get();
  }
}
