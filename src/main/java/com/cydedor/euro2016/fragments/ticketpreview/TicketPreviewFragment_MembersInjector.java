/*
 * Supplies the fragment's userProvider field from a Provider, taking a new get() result on each
 * injectMembers call. create is a static factory for the injector.
 */
package com.cydedor.euro2016.fragments.ticketpreview;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketPreviewFragment_MembersInjector implements MembersInjector<TicketPreviewFragment> {
  private final Provider<UserSessionProvider> userProvider;

  public TicketPreviewFragment_MembersInjector(Provider<UserSessionProvider> userProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails later, inside
    // injectMembers.
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<TicketPreviewFragment> create(Provider<UserSessionProvider> userProvider) {  
      return new TicketPreviewFragment_MembersInjector(userProvider);
  }

  @Override
  public void injectMembers(TicketPreviewFragment instance) {  
    // A null fragment is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userProvider = userProvider.get();
  }
}
