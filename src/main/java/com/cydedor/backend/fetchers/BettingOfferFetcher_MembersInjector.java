/*
 * Implements dagger's MembersInjector for BettingOfferFetcher. It sets the package-visible
 * bettingOffer field from the provider each time injectMembers runs, and create is a static
 * factory around the constructor.
 */
package com.cydedor.backend.fetchers;

import com.cydedor.backend.domain.sport.BettingOffer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BettingOfferFetcher_MembersInjector implements MembersInjector<BettingOfferFetcher> {
	private final Provider<BettingOffer> bettingOfferProvider;

	public BettingOfferFetcher_MembersInjector(Provider<BettingOffer> bettingOfferProvider) {
		assert bettingOfferProvider != null;
		this.bettingOfferProvider = bettingOfferProvider;
	}

	public static MembersInjector<BettingOfferFetcher> create(Provider<BettingOffer> bettingOfferProvider) {
		return new BettingOfferFetcher_MembersInjector(bettingOfferProvider);
	}

	@Override
	public void injectMembers(BettingOfferFetcher instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Whether fetchers share one BettingOffer depends on what the provider's get returns.
		instance.bettingOffer = bettingOfferProvider.get();
	}
}
