package com.cydedor.data.repository.entities;

import com.cydedor.data.repository.specifications.Lucky6Criteria;
import com.cydedor.data.repository.specifications.Lucky6TicketCriteria;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.dto.TicketPayInResponse;
import com.cydedor.dto.mls6.Lucky6ResultRound;
import com.cydedor.dto.mls6.Lucky6Statistics;
import com.cydedor.dto.mls6.LuckyPayinTicketRequest;
import com.cydedor.dto.mls6.LuckyTicketMultiPayInResponse;
import com.cydedor.dto.mls6.LuckyTicketPayInResponse;
import com.cydedor.models.lucky.Lucky6DrawState;
import com.cydedor.models.lucky.Lucky6Offer;

import java.util.List;

public interface Lucky6Repository {
    Lucky6DrawState getCurrentDrawState();

    Lucky6Offer getLucky6Offer(String sessionId, String drawId);

    /**
     * The offer of the criteria's draw (0: the next one) for the current user; the memory layer
     * answers with the held offer when there is one (the v1 Lucky 6 offer).
     */
    Lucky6Offer getLucky6Offer(Lucky6Criteria criteria);

    /**
     * Drops the held offer so the next getLucky6Offer fetches it again.
     */
    void resetOffer();

    TicketPayInResponse payInLucky6Ticket(LuckyPayinTicketRequest ticketPayInRequest);

    TicketPayInRequest.Ticket getLuckySixTicketDetails(String tid, String lang);

    LuckyTicketPayInResponse getTicketStatus(String ticketId);

    /**
     * Multi-ticket pay-in uses the same request type as the single pay-in but returns a different
     * response.
     */
    LuckyTicketMultiPayInResponse payInMultiTicket(LuckyPayinTicketRequest ticketPayInRequest);

    /**
     * The flag picks the fast Lucky 6 game ("LUCKY_SIX_FAST") instead of "LUCKY_SIX", for both
     * results and statistics.
     */
    List<Lucky6ResultRound> getLucky6Results(boolean getFastResults);

    Lucky6Statistics getLucky6Statistics(boolean getFastStatistics);

    void saveFavouriteBalls(List<Integer> balls);

    List<Integer> getFavouriteBalls();

    List<TicketPayInRequest.Ticket> getTicketHistory(Lucky6TicketCriteria criteria);
}
