/*
 * Dagger members injector for SearchFeature: it sets the feature's BettingOffer from its provider
 * and rejects a null target.
 */
package com.cydedor.sport.search;

import com.cydedor.backend.domain.sport.BettingOffer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFeature_MembersInjector implements MembersInjector<SearchFeature> {
  private final Provider<BettingOffer> offerProvider;

  public SearchFeature_MembersInjector(Provider<BettingOffer> offerProvider) {
    assert offerProvider != null;
    this.offerProvider = offerProvider;
  }

  public static MembersInjector<SearchFeature> create(Provider<BettingOffer> offerProvider) {
    return new SearchFeature_MembersInjector(offerProvider);
  }

  @Override
  public void injectMembers(SearchFeature instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This must run before SearchFeature loads matches, which its constructor ensures.
    instance.offer = offerProvider.get();
  }
}
