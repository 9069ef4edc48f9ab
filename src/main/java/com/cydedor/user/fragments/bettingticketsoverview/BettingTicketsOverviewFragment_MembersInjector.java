/*
 * Fills the fragment's userSessionProvider field from a Dagger Provider when injectMembers is
 * called; the fragment triggers this in onViewCreated through the application component. The
 * Provider is asked again on each injection, so the scope of its binding decides whether fragments
 * share one instance.
 */
package com.cydedor.user.fragments.bettingticketsoverview;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BettingTicketsOverviewFragment_MembersInjector implements MembersInjector<BettingTicketsOverviewFragment> {
  private final Provider<UserSessionProvider> userSessionProvider;

  public BettingTicketsOverviewFragment_MembersInjector(Provider<UserSessionProvider> userSessionProvider) {  
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<BettingTicketsOverviewFragment> create(Provider<UserSessionProvider> userSessionProvider) {  
      return new BettingTicketsOverviewFragment_MembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(BettingTicketsOverviewFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userSessionProvider = userSessionProvider.get();
  }
}
