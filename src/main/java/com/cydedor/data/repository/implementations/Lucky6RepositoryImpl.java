/*
 * Serves the Lucky 6 game: draw state, offers, results, statistics, ticket details, ticket
 * history, ticket status and pay-ins, mostly by forwarding to Lucky6DataProvider. Most calls first
 * read the current user from UserDataProvider and pass its JWT to the provider. The pay-in and
 * ticket-detail calls also copy the user's id and session token into the request. getTicketHistory
 * is the only method that reshapes the result: it keeps only the tickets whose formatted time
 * matches the criteria's start date.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.Lucky6Repository;
import com.cydedor.data.repository.sources.entities.Lucky6DataProvider;
import com.cydedor.data.repository.sources.entities.TicketsDataProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;
import com.cydedor.data.repository.specifications.Lucky6TicketCriteria;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.dto.TicketPayInResponse;
import com.cydedor.dto.mls6.Lucky6ResultRound;
import com.cydedor.dto.mls6.Lucky6Statistics;
import com.cydedor.dto.mls6.LuckyPayinTicketRequest;
import com.cydedor.dto.mls6.LuckyTicketMultiPayInResponse;
import com.cydedor.dto.mls6.LuckyTicketPayInResponse;
import com.cydedor.dto.ticket.luckysix.UserTicketRequest;
import com.cydedor.models.adapters.MozzartDateObject;
import com.cydedor.models.lucky.Lucky6DrawState;
import com.cydedor.models.lucky.Lucky6Offer;
import com.cydedor.models.user.User;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class Lucky6RepositoryImpl implements Lucky6Repository {

    /**
     * All fields are final and set once by the injected constructor. The user is not cached here
     * but read on each call that needs it.
     */
    private final Lucky6DataProvider lucky6DataProvider;
    private final UserDataProvider userDataProvider;
    private final TicketsDataProvider ticketDataProvider;

    @Inject
    public Lucky6RepositoryImpl(Lucky6DataProvider lucky6DataProvider, TicketsDataProvider ticketDataProvider, UserDataProvider userDataProvider) {
        this.lucky6DataProvider = lucky6DataProvider;
        this.userDataProvider = userDataProvider;
        this.ticketDataProvider = ticketDataProvider;
    }

    @Override
    public Lucky6DrawState getCurrentDrawState() {
        return this.lucky6DataProvider.getCurrentDrawState();
    }

    @Override
    public List<Integer> getFavouriteBalls() {
        return lucky6DataProvider.getFavouriteBalls();
    }

    @Override
    public Lucky6Offer getLucky6Offer(com.cydedor.data.repository.specifications.Lucky6Criteria criteria) {
        // Reads the user on every call, so the JWT sent is always the current one.
        User user = this.userDataProvider.getCurrentUser();
        return this.lucky6DataProvider.getLucky6Offer(criteria, user.getJwt());
    }

    @Override
    public Lucky6Offer getLucky6Offer(String sessionId, String drawId) {
        User user = this.userDataProvider.getCurrentUser();
        // The session id here comes from the caller, not from the user; only the JWT is taken from
        // the current user.
        return this.lucky6DataProvider.getLucky6Offer(sessionId, user.getJwt(), drawId);
    }

    @Override
    public List<Lucky6ResultRound> getLucky6Results(boolean getFastResults) {
        User user = this.userDataProvider.getCurrentUser();
        return this.lucky6DataProvider.getLucky6Results(getFastResults, user.getJwt());
    }

    @Override
    public Lucky6Statistics getLucky6Statistics(boolean getFastStatistics) {
        User user = this.userDataProvider.getCurrentUser();
        return this.lucky6DataProvider.getLucky6Statistics(getFastStatistics, user.getJwt());
    }

    @Override
    public TicketPayInRequest.Ticket getLuckySixTicketDetails(String tid, String lang) {
        User user = userDataProvider.getCurrentUser();
        UserTicketRequest request = new UserTicketRequest();
        // The details request is fixed to slip type LUCKY6 and origin ANDROID, while the pay-in
        // methods below set origin WIN_PHONE.
        request.setBetSlipType("LUCKY6");
        request.setOrigin("ANDROID");
        request.setSessionId(user.getSessionToken());
        request.setTid(tid);
        request.setLanguage(lang);
        request.setUserId(user.getUserId());

        return this.lucky6DataProvider.getLuckySixTicketDetails(request, user.getJwt());
    }

    @Override
    public List<TicketPayInRequest.Ticket> getTicketHistory(Lucky6TicketCriteria criteria) {
        // The provider receives the whole current User rather than just its JWT.
        List<TicketPayInRequest.Ticket> tickets = this.lucky6DataProvider.getTicketHistory(criteria, userDataProvider.getCurrentUser());
        List<TicketPayInRequest.Ticket> ticketsOneDate = new ArrayList<>();
        try {
            Date date = criteria.getStartDate();
            MozzartDateObject mozzartDateObject = new MozzartDateObject(date);
            // The null check in the loop condition lets a null provider result fall through to an
            // empty list.
            for (int i = 0; tickets != null && i < tickets.size(); i++) {
                // Each ticket's time and the start date are reduced to the same
                // getDateFormatWithoutYearAndWithoutDate string and compared with equals. A ticket
                // is kept only when the two strings are identical.
                if (tickets.get(i).getTime().getDateFormatWithoutYearAndWithoutDate().equals(mozzartDateObject.getDateFormatWithoutYearAndWithoutDate())) {
                    ticketsOneDate.add(tickets.get(i));
                }
            }
        } catch (ParseException e) {
            // A ParseException is only printed, and the method returns the tickets matched before
            // it. If the failure comes from the start date, that list is empty.
            e.printStackTrace();
        }
        return ticketsOneDate;
    }

    @Override
    public LuckyTicketPayInResponse getTicketStatus(String ticketId) {
        User user = userDataProvider.getCurrentUser();
        // Sends the ticket id and the current JWT to the provider's geTicketStatus.
        return this.lucky6DataProvider.geTicketStatus(ticketId, user.getJwt());
    }

    @Override
    public TicketPayInResponse payInLucky6Ticket(LuckyPayinTicketRequest request) {
        // Writes user id, session token and origin into the caller's request object in place,
        // overwriting any values already set, before it is sent.
        User user = this.userDataProvider.getCurrentUser();
        request.setUserId(user.getUserId());
        request.setSessionId(user.getSessionToken());
        request.setOrigin("WIN_PHONE");
        return this.lucky6DataProvider.payInLucky6Ticket(request, user.getJwt());
    }

    @Override
    public LuckyTicketMultiPayInResponse payInMultiTicket(LuckyPayinTicketRequest request) {
        // Same request setup as payInLucky6Ticket, but the provider returns a multi-ticket pay-in
        // response.
        User user = this.userDataProvider.getCurrentUser();
        request.setUserId(user.getUserId());
        request.setSessionId(user.getSessionToken());
        request.setOrigin("WIN_PHONE");
        return this.lucky6DataProvider.payInMultiTicket(request, user.getJwt());
    }

    @Override
    public void resetOffer() {
        this.lucky6DataProvider.resetOffer();
    }

    @Override
    public void saveFavouriteBalls(List<Integer> numbers) {
        // Hands the list to the provider as is; getFavouriteBalls reads back through the same
        // provider.
        this.lucky6DataProvider.saveFavouriteBalls(numbers);
    }
}
