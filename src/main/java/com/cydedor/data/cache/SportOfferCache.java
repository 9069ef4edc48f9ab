/*
 * Keeps sport offers in memory, grouped by sport id. Lists can be stored whole with putCache(Long,
 * List) or built up one offer at a time with putCache(Long, SportOffer). Offers are looked up by
 * id either within one sport or across all sports.
 */
package com.cydedor.data.cache;

import androidx.annotation.Nullable;

import com.cydedor.dto.sportoffer.SportOffer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SportOfferCache {

    private final HashMap<Long, List<SportOffer>> sportOfferCache;

    public SportOfferCache() {
        this.sportOfferCache = new HashMap<>();
    }

    public List<SportOffer> getFromCache(Long sportId) {
        return sportOfferCache.get(sportId);
    }

    @Nullable
    public SportOffer getMatchFromCache(Long offerId) {
        // Scans every sport's list and skips null lists. HashMap order is unspecified, so an id
        // stored under two sports may be found under either one.
        for (List<SportOffer> offers : sportOfferCache.values()) {
            for (int i = 0; offers != null && i < offers.size(); i++) {
                SportOffer offer = offers.get(i);
                if (offer.getId() == offerId) {
                    return offer;
                }
            }
        }

        return null;
    }

    public void putCache(Long sportId, List<SportOffer> sportOffers) {
        sportOfferCache.put(sportId, sportOffers);
    }

    public SportOffer getFromCache(Long sportId, Long offerId) {
        List<SportOffer> sportOffers = getFromCache(sportId);

        if(sportOffers != null) {
            for(int i = 0; i < sportOffers.size(); i++) {
                if(sportOffers.get(i).getId() == offerId) {
                    return sportOffers.get(i);
                }
            }
        }

        return null;
    }

    public void putCache(Long sportId, SportOffer sportOffer) {
        // A new sport starts a one-element list. For a known sport, an offer with the same id is
        // replaced at its position; otherwise the offer is appended. Example: [A(1), B(2)] plus
        // B'(2) gives [A, B'], then C(3) gives [A, B', C].
        if(!sportOfferCache.containsKey(sportId)) {
            List<SportOffer> sportOffers = new ArrayList<>();
            sportOffers.add(sportOffer);

            sportOfferCache.put(sportId, sportOffers);
        } else {
            // The list is edited in place, so it must be modifiable, and a list passed earlier to
            // putCache(Long, List) sees the change. A null list stored for the sport makes the
            // call a no-op.
            List<SportOffer> sportOffers = sportOfferCache.get(sportId);

            boolean added = false;

            for (int i = 0; sportOffers != null && i < sportOffers.size(); i++) {
                if(sportOffers.get(i).getId() == sportOffer.getId()) {
                    sportOffers.remove(i);
                    sportOffers.add(i, sportOffer);
                    added = true;

                    break;
                }
            }

            if(!added && sportOffers != null) {
                sportOffers.add(sportOffer);
            }
        }
    }

}
