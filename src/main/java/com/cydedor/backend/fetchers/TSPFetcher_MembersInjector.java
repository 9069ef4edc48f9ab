/*
 * Sets the offer field of a TSPFetcher from a provider. A null instance throws
 * NullPointerException, and the constructor's assert checks the provider only when assertions are
 * enabled.
 */
package com.cydedor.backend.fetchers;

import com.cydedor.backend.domain.sport.BettingOffer;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TSPFetcher_MembersInjector implements MembersInjector<TSPFetcher> {
  private final Provider<BettingOffer> offerProvider;

  public TSPFetcher_MembersInjector(Provider<BettingOffer> offerProvider) {  
    assert offerProvider != null;
    this.offerProvider = offerProvider;
  }

  public static MembersInjector<TSPFetcher> create(Provider<BettingOffer> offerProvider) {  
    return new TSPFetcher_MembersInjector(offerProvider);
  }

  @Override
  public void injectMembers(TSPFetcher instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Whatever the provider returns is assigned as is.
    instance.offer = offerProvider.get();
  }
}
