package com.cydedor.sport.fragments.leagueoffer;

import com.cydedor.backend.domain.sport.BettingOffer;
import com.cydedor.database.DBHelper;
import com.cydedor.database.FavouriteCompetitionMatchHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LeagueOfferAdapter_MembersInjector implements MembersInjector<LeagueOfferAdapter> {
    private final Provider<DBHelper> dbHelperProvider;
    private final Provider<BettingOffer> offerProvider;
    private final Provider<FavouriteCompetitionMatchHelper> favouriteCompetitionMatchHelperProvider;

    public LeagueOfferAdapter_MembersInjector(Provider<DBHelper> dbHelperProvider, Provider<BettingOffer> offerProvider, Provider<FavouriteCompetitionMatchHelper> favouriteCompetitionMatchHelperProvider) {
        // These asserts run only with assertions enabled. Otherwise a null provider shows up
        // later, as a NullPointerException in injectMembers.
        assert dbHelperProvider != null;
        this.dbHelperProvider = dbHelperProvider;
        assert offerProvider != null;
        this.offerProvider = offerProvider;
        assert favouriteCompetitionMatchHelperProvider != null;
        this.favouriteCompetitionMatchHelperProvider = favouriteCompetitionMatchHelperProvider;
    }

    public static MembersInjector<LeagueOfferAdapter> create(Provider<DBHelper> dbHelperProvider, Provider<BettingOffer> offerProvider, Provider<FavouriteCompetitionMatchHelper> favouriteCompetitionMatchHelperProvider) {
        return new LeagueOfferAdapter_MembersInjector(dbHelperProvider, offerProvider, favouriteCompetitionMatchHelperProvider);
    }

    @Override
    public void injectMembers(LeagueOfferAdapter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks every provider again, so whether adapters share instances depends on the
        // providers.
        instance.dbHelper = dbHelperProvider.get();
        instance.offer = offerProvider.get();
        instance.favouriteCompetitionMatchHelper = favouriteCompetitionMatchHelperProvider.get();
    }
}
