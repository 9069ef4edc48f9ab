package com.cydedor.loto.fragments.countryoffer;

import com.cydedor.loto.LotoOffer;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the fragment's LotoOffer. The fragment asks for this itself in onCreateView.
 */
public final class CountryOfferFragment_MembersInjector implements MembersInjector<CountryOfferFragment> {
    private final Provider<LotoOffer> lotoOfferProvider;

    public CountryOfferFragment_MembersInjector(Provider<LotoOffer> lotoOfferProvider) {
        assert lotoOfferProvider != null;
        this.lotoOfferProvider = lotoOfferProvider;
    }

    public static MembersInjector<CountryOfferFragment> create(Provider<LotoOffer> lotoOfferProvider) {
        return new CountryOfferFragment_MembersInjector(lotoOfferProvider);
    }

    @Override
    public void injectMembers(CountryOfferFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get again; whether the instance is shared depends on the provider's
        // scope.
        instance.lotoOffer = lotoOfferProvider.get();
    }
}
