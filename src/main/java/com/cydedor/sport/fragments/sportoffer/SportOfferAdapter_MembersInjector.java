/*
 * Fills a SportOfferAdapter's three injected fields from the providers it was built with. create
 * and the constructor only store the providers. Each injectMembers call then asks every provider
 * for a value, so what each field receives depends on that provider's scoping.
 */
package com.cydedor.sport.fragments.sportoffer;

import com.cydedor.backend.domain.sport.BettingOffer;
import com.cydedor.database.DBHelper;
import com.cydedor.database.FavouriteCompetitionMatchHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportOfferAdapter_MembersInjector implements MembersInjector<SportOfferAdapter> {

    private final Provider<DBHelper> dbHelperProvider;
    private final Provider<FavouriteCompetitionMatchHelper> favouriteCompetitionMatchHelperProvider;
    private final Provider<BettingOffer> offerProvider;

    public SportOfferAdapter_MembersInjector(
            Provider<DBHelper> dbHelperProvider,
            Provider<FavouriteCompetitionMatchHelper> favouriteCompetitionMatchHelperProvider,
            Provider<BettingOffer> offerProvider) {

        // These asserts check only when the JVM runs with assertions enabled. Otherwise a null
        // provider is stored without complaint.
        assert dbHelperProvider != null;
        this.dbHelperProvider = dbHelperProvider;

        assert favouriteCompetitionMatchHelperProvider != null;
        this.favouriteCompetitionMatchHelperProvider = favouriteCompetitionMatchHelperProvider;

        assert offerProvider != null;
        this.offerProvider = offerProvider;
    }

    public static MembersInjector<SportOfferAdapter> create(
            Provider<DBHelper> dbHelperProvider,
            Provider<FavouriteCompetitionMatchHelper> favouriteCompetitionMatchHelperProvider,
            Provider<BettingOffer> offerProvider) {

        return new SportOfferAdapter_MembersInjector(
                dbHelperProvider,
                favouriteCompetitionMatchHelperProvider,
                offerProvider);
    }

    @Override
    public void injectMembers(SportOfferAdapter instance) {
        // A null target fails at once, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are assigned in declaration order. Any provider that throws leaves the fields
        // after it unset.
        instance.dbHelper = dbHelperProvider.get();
        instance.favouriteCompetitionMatchHelper = favouriteCompetitionMatchHelperProvider.get();
        instance.offer = offerProvider.get();
    }

}
