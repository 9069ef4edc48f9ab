/*
 * Serves the Lucky Six game's data to the repository layer. Most methods pass straight through to
 * ExternalApiWrapper with the caller's jwt, while favourite balls are kept locally through
 * PreferenceWrapper as a set of strings. Only the criteria-based offer lookup keeps state: one
 * offer with its draw-and-type key. A memory-layer request reuses that offer while the key
 * matches, and any other request replaces it. resetOffer drops the held offer so the next
 * memory-layer request fetches again, and the results and statistics calls pick the game by a
 * flag, mapping true to LUCKY_SIX_FAST and false to LUCKY_SIX.
 */
package com.cydedor.data.repository.sources.entities;

import android.text.TextUtils;

import com.cydedor.data.repository.sources.DataSourceLayer;
import com.cydedor.data.repository.specifications.Lucky6Criteria;
import com.cydedor.data.repository.specifications.Lucky6TicketCriteria;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.Lucky6TicketsRequest;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.dto.TicketPayInResponse;
import com.cydedor.dto.mls6.Lucky6ResultRound;
import com.cydedor.dto.mls6.Lucky6Statistics;
import com.cydedor.dto.mls6.LuckyPayinTicketRequest;
import com.cydedor.dto.mls6.LuckyTicketMultiPayInResponse;
import com.cydedor.dto.mls6.LuckyTicketPayInResponse;
import com.cydedor.dto.ticket.luckysix.UserTicketRequest;
import com.cydedor.models.lucky.Lucky6DrawState;
import com.cydedor.models.lucky.Lucky6Offer;
import com.cydedor.models.user.User;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class Lucky6DataProvider {

    /**
     * Preference key under which saveFavouriteBalls writes, and getFavouriteBalls reads, the ball
     * numbers as strings.
     */
    private static final String LUCKY_FAVOURITES_KEY = "lucky_favourites_key";

    private final ExternalApiWrapper externalApiWrapper;
    private final PreferenceWrapper preferenceWrapper;
    /**
     * Cleared by resetOffer; the (sessionId, jwt, drawId) getLucky6Offer always goes to
     * the API and neither reads nor fills it, the criteria form holds the offer it fetched.
     */
    private Lucky6Offer cachedOffer;
    /** Draw id and game type of the held offer. */
    private String cachedOfferKey;

    @Inject
    public Lucky6DataProvider(ExternalApiWrapper externalApiWrapper, PreferenceWrapper preferenceWrapper) {
        this.externalApiWrapper = externalApiWrapper;
        this.preferenceWrapper = preferenceWrapper;
    }

    public LuckyTicketPayInResponse geTicketStatus(String ticketId, String jwt) {
        return externalApiWrapper.getLuckyTicketStatus(ticketId, jwt);
    }

    public Lucky6DrawState getCurrentDrawState() {
        return externalApiWrapper.getCurrentDrawState();
    }

    /**
     * Returns an empty list when nothing is stored. The order follows the stored set rather than
     * the order the balls were saved in, and an entry that isn't an integer makes Integer.parseInt
     * throw NumberFormatException.
     */
    public List<Integer> getFavouriteBalls() {
        Set<String> set = preferenceWrapper.getStringSet(LUCKY_FAVOURITES_KEY);
        List<Integer> ints = new ArrayList<>();
        if (set != null) {
            for (String s : set) {
                ints.add(Integer.parseInt(s));
            }
        }
        return ints;
    }

    public Lucky6Offer getLucky6Offer(String sessionId, String jwt, String drawId) {
        return externalApiWrapper.getLucky6Offer(sessionId, jwt, drawId);
    }

    public List<Lucky6ResultRound> getLucky6Results(boolean getFastResults, String jwt) {
        return externalApiWrapper.getLucky6Results(getFastResults ? "LUCKY_SIX_FAST" : "LUCKY_SIX", jwt);
    }

    public Lucky6Statistics getLucky6Statistics(boolean getFastStatistics, String jwt) {
        return externalApiWrapper.getLucky6Statistics(getFastStatistics ? "LUCKY_SIX_FAST" : "LUCKY_SIX", jwt);
    }

    public TicketPayInRequest.Ticket getLuckySixTicketDetails(UserTicketRequest request, String jwt) {
        return externalApiWrapper.getLuckySixTicketDetails(request, jwt);
    }

    /**
     * Builds the ticket-history request from the user's id and session token plus the criteria's
     * language, and sends it with the user's jwt. The time range is chosen from the criteria
     * below.
     */
    public List<TicketPayInRequest.Ticket> getTicketHistory(Lucky6TicketCriteria criteria, User user) {
        Lucky6TicketsRequest request = new Lucky6TicketsRequest();
        request.setUserId(user.getUserId());
        request.setSessionId(user.getSessionToken());
        request.setLanguage(criteria.getLanguageCode());
        // TextUtils.isEmpty treats null and "" alike. With a date, the start date, end date and
        // range type all go through as given; with only a range type, it goes alone; with neither,
        // the range falls back to TODAY.
        if (!TextUtils.isEmpty(criteria.getDate())) {
            request.setStartDate(criteria.getDate());
            request.setEndDate(criteria.getEndDate());
            request.setRangeType(criteria.getRangeType());
        } else if (!TextUtils.isEmpty(criteria.getRangeType())) {
            request.setRangeType(criteria.getRangeType());
        } else {
            request.setRangeType("TODAY");
        }
        return externalApiWrapper.getLucky6Tickets(request, user.getJwt());
    }

    public TicketPayInResponse payInLucky6Ticket(LuckyPayinTicketRequest request, String jwt) {
        return externalApiWrapper.payInLucky6Ticket(request, jwt);
    }

    public LuckyTicketMultiPayInResponse payInMultiTicket(LuckyPayinTicketRequest request, String jwt) {
        return externalApiWrapper.payInMultiTicket(request, jwt);
    }

    /**
     * The offer of the criteria's draw (0: the next one; speedy: the fast game's); the memory
     * layer answers with the held offer when there is one, any other fetches and holds it.
     */
    public Lucky6Offer getLucky6Offer(Lucky6Criteria criteria, String jwt) {
        // A draw id of 0 or below becomes an empty string, so the next regular draw gets the key
        // "|LUCKY_SIX", while draw 1234 of the fast game gets "1234|LUCKY_SIX_FAST".
        String drawId = criteria.getDrawId() > 0 ? String.valueOf(criteria.getDrawId()) : "";
        String type = criteria.getIsSpeedy() ? "LUCKY_SIX_FAST" : "LUCKY_SIX";
        String key = drawId + "|" + type;
        // A non-memory layer refetches even when the key matches, and a key mismatch refetches on
        // any layer.
        if (criteria.getLayer() == DataSourceLayer.MEMORY && cachedOffer != null && key.equals(cachedOfferKey)) {
            return cachedOffer;
        }
        Lucky6Offer offer = externalApiWrapper.getLucky6OfferOfType(jwt, drawId, type);
        // Whatever the API returns, null included, replaces the held offer and key. A null offer
        // is never served by the check above.
        cachedOffer = offer;
        cachedOfferKey = key;
        return offer;
    }

    public void resetOffer() {
        // cachedOfferKey is left as it is, because the null offer alone makes the next
        // memory-layer lookup fetch.
        cachedOffer = null;
    }

    public void saveFavouriteBalls(List<Integer> list) {
        // Duplicates collapse in the set, so [5, 5, 12] is stored as {"5", "12"} and read back as
        // two balls. The stored set is replaced whole, and an empty list stores an empty set.
        Set<String> set = new HashSet<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            set.add(String.valueOf(list.get(i)));
        }
        preferenceWrapper.putStringSet(LUCKY_FAVOURITES_KEY, set);
    }
}
