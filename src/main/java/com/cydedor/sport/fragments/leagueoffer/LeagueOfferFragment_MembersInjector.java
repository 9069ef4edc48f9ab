/*
 * Fills LeagueOfferFragment's offer field from a BettingOffer Provider, calling get() once on each
 * injectMembers call. create is a static factory that wraps the constructor.
 */
package com.cydedor.sport.fragments.leagueoffer;

import com.cydedor.backend.domain.sport.BettingOffer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeagueOfferFragment_MembersInjector
        implements MembersInjector<LeagueOfferFragment> {
  private final Provider<BettingOffer> offerProvider;

  public LeagueOfferFragment_MembersInjector(Provider<BettingOffer> offerProvider) {
    // A plain assert, so the check runs only when assertions are enabled.
    assert offerProvider != null;
    this.offerProvider = offerProvider;
  }

  public static MembersInjector<LeagueOfferFragment> create(Provider<BettingOffer> offerProvider) {
    return new LeagueOfferFragment_MembersInjector(offerProvider);
  }

  @Override
  public void injectMembers(LeagueOfferFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated injections receive the same BettingOffer depends on how the provider is
    // scoped, not on this class.
    instance.offer = offerProvider.get();
  }
}
