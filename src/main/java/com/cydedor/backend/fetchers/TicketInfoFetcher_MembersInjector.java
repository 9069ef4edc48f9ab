/*
 * Fills the communication field of a TicketInfoFetcher from a provider; doInBackground needs that
 * field before it makes its request. A null instance throws NullPointerException, and the
 * constructor's assert checks the provider only when assertions are enabled.
 */
package com.cydedor.backend.fetchers;

import com.cydedor.util.Communication;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TicketInfoFetcher_MembersInjector implements MembersInjector<TicketInfoFetcher> {
  private final Provider<Communication> communicationProvider;

  public TicketInfoFetcher_MembersInjector(Provider<Communication> communicationProvider) {  
    assert communicationProvider != null;
    this.communicationProvider = communicationProvider;
  }

  public static MembersInjector<TicketInfoFetcher> create(Provider<Communication> communicationProvider) {  
    return new TicketInfoFetcher_MembersInjector(communicationProvider);
  }

  @Override
  public void injectMembers(TicketInfoFetcher instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Whatever the provider returns is assigned as is.
    instance.communication = communicationProvider.get();
  }
}
