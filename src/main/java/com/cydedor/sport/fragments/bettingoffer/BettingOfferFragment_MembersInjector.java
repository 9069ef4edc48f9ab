/*
 * Sets the offer field of a BettingOfferFragment from a Provider, asking the provider again on
 * every injectMembers call; a null fragment raises NullPointerException.
 */
package com.cydedor.sport.fragments.bettingoffer;

import com.cydedor.backend.domain.sport.BettingOffer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BettingOfferFragment_MembersInjector
    implements MembersInjector<BettingOfferFragment> {
  private final Provider<BettingOffer> offerProvider;

  public BettingOfferFragment_MembersInjector(Provider<BettingOffer> offerProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert offerProvider != null;
    this.offerProvider = offerProvider;
  }

  public static MembersInjector<BettingOfferFragment> create(Provider<BettingOffer> offerProvider) {
    return new BettingOfferFragment_MembersInjector(offerProvider);
  }

  @Override
  public void injectMembers(BettingOfferFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private field directly, which is why this class shares the fragment's
    // package.
    instance.offer = offerProvider.get();
  }
}
