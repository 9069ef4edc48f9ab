package com.cydedor.loto.fragments.lotooffer;

import com.cydedor.loto.LotoOffer;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the fragment's LotoOffer. The fragment requests injection itself in onCreateView.
 */
public final class LotoOfferFragment_MembersInjector implements MembersInjector<LotoOfferFragment> {
    private final Provider<LotoOffer> lotoOfferProvider;

    public LotoOfferFragment_MembersInjector(Provider<LotoOffer> lotoOfferProvider) {
        assert lotoOfferProvider != null;
        this.lotoOfferProvider = lotoOfferProvider;
    }

    public static MembersInjector<LotoOfferFragment> create(Provider<LotoOffer> lotoOfferProvider) {
        return new LotoOfferFragment_MembersInjector(lotoOfferProvider);
    }

    @Override
    public void injectMembers(LotoOfferFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get again; whether the instance is shared depends on the provider's
        // scope.
        instance.lotoOffer = lotoOfferProvider.get();
    }
}
