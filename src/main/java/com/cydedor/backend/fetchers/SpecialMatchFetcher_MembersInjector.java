/*
 * Sets the offer field of a SpecialMatchFetcher from a Dagger provider. The provider is asked once
 * per injectMembers call, and a null instance is rejected with NullPointerException.
 */
package com.cydedor.backend.fetchers;

import com.cydedor.backend.domain.sport.BettingOffer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialMatchFetcher_MembersInjector
    implements MembersInjector<SpecialMatchFetcher> {
  private final Provider<BettingOffer> offerProvider;

  public SpecialMatchFetcher_MembersInjector(Provider<BettingOffer> offerProvider) {
    assert offerProvider != null;
    this.offerProvider = offerProvider;
  }

  public static MembersInjector<SpecialMatchFetcher> create(Provider<BettingOffer> offerProvider) {
    return new SpecialMatchFetcher_MembersInjector(offerProvider);
  }

  @Override
  public void injectMembers(SpecialMatchFetcher instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.offer = offerProvider.get();
  }
}
