package com.cydedor.loto;

import com.cydedor.backend.domain.loto.LotoOfferHolder;
import com.cydedor.util.Country;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The lotto offer the v1 lotto screens show, shared by the fetchers that fill it: the rounds of
 * each lotto game, grouped by the game's country.
 */
@Singleton
public class LotoOffer {

    /**
     * The one offer map all lotto screens read. Refresh clears it in place, so every holder of
     * this reference sees the new content.
     */
    private HashMap<Country, ArrayList<LotoOfferHolder>> data = new HashMap<>();

    @Inject
    public LotoOffer() {
    }

    public HashMap<Country, ArrayList<LotoOfferHolder>> getData() {
        return data;
    }

    /**
     * Replaces the map. References taken earlier through getData keep pointing to the old one.
     */
    public void setData(HashMap<Country, ArrayList<LotoOfferHolder>> data) {
        this.data = data;
    }
}
