/*
 * Implements dagger's MembersInjector for LotoRangeOfferFetcher. It sets the package-visible offer
 * field from the provider each time, and create is a static factory.
 */
package com.cydedor.backend.fetchers;

import com.cydedor.loto.LotoOffer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotoRangeOfferFetcher_MembersInjector implements MembersInjector<LotoRangeOfferFetcher> {
	private final Provider<LotoOffer> offerProvider;

	public LotoRangeOfferFetcher_MembersInjector(Provider<LotoOffer> offerProvider) {
		assert offerProvider != null;
		this.offerProvider = offerProvider;
	}

	public static MembersInjector<LotoRangeOfferFetcher> create(Provider<LotoOffer> offerProvider) {
		return new LotoRangeOfferFetcher_MembersInjector(offerProvider);
	}

	@Override
	public void injectMembers(LotoRangeOfferFetcher instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The same provider type feeds LotoOfferFetcher, so both fetchers write to whatever
		// LotoOffer it returns.
		instance.offer = offerProvider.get();
	}
}
