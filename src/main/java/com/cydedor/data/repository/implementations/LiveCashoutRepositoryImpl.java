/*
 * Prepares live-bet cash-out calls for the current user and passes them to LiveCashoutProvider;
 * each method reads the user from UserDataProvider and attaches that user's JWT. cashoutTicket
 * fills a URL template. The two ticket queries overwrite fields on the caller's request object
 * before sending it, so the caller's object is changed by the call. Only getLiveCashoutTickets
 * checks login and club activation first.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.LiveCashoutRepository;
import com.cydedor.data.repository.sources.entities.LiveCashoutProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;
import com.cydedor.dto.cashout.CashoutLiveTicketRequest;
import com.cydedor.dto.cashout.CashoutTicketResponse;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.models.cashout.LiveCashoutResponse;
import com.cydedor.models.cashout.LiveCashoutTicket;
import com.cydedor.models.user.User;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

public class LiveCashoutRepositoryImpl implements LiveCashoutRepository {

    private final LiveCashoutProvider liveCashoutProvider;
    private final UserDataProvider userDataProvider;
    /**
     * Formats the start and end times sent by getLiveCashoutTickets; this one instance is shared
     * by every call on the repository.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyy HH:mm", Locale.US);


    @Inject
    public LiveCashoutRepositoryImpl(LiveCashoutProvider liveCashoutProvider, UserDataProvider userDataProvider) {
        this.liveCashoutProvider = liveCashoutProvider;
        this.userDataProvider = userDataProvider;
    }

    @Override
    public CashoutTicketResponse cashoutTicket(String serviceUrl, String ticketId, String amount) {
        User user = userDataProvider.getCurrentUser();
        // Every {ticketid} and {payment} placeholder in the template is replaced, so
        // .../{ticketid}/{payment} with 42 and 10.5 becomes .../42/10.5. A template without the
        // placeholders is sent unchanged.
        serviceUrl = serviceUrl.replace("{ticketid}", ticketId).replace("{payment}", amount);
        return liveCashoutProvider.cashoutTicket(serviceUrl, user.getJwt());
    }

    @Override
    public LiveCashoutTicket getLiveCashoutTicket(CashoutLiveTicketRequest request) {
        User user = userDataProvider.getCurrentUser();
        // These values are set regardless of what the caller put in the request, and unlike
        // getLiveCashoutTickets, no login check runs first.
        request.setBetSlipType("LIVEBET");
        request.setRangeType("TODAY");
        request.setOrigin("ANDROID");
        request.setToken(user.getJwt());
        return liveCashoutProvider.getLiveCashoutTicket(request);
    }

    @Override
    public LiveCashoutResponse getLiveCashoutTickets(CashoutLiveTicketRequest request) {
        User user = userDataProvider.getCurrentUser();
        // Rejects users who are logged out or whose club account is not activated, before any
        // request field is changed.
        if (!user.isLoggedIn() || !user.isClubActivated()) {
            throw new APIAuthenticationException(("Korisnik nije ulogovan"));
        }
        // The window runs from now to the same clock time one calendar day later: a call at 14:30
        // gives a start of 14:30 today and an end of 14:30 tomorrow, at minute precision.
        Calendar c = Calendar.getInstance();
        Calendar cEnd = Calendar.getInstance();
        cEnd.add(Calendar.DATE, 1);
        request.setBetSlipType("LIVEBET");
        // Only tickets matching the CASHOUT_ACTIVE filter are requested; any filters the caller
        // set are replaced.
        request.setFilters(new String[]{"CASHOUT_ACTIVE"});
        request.setRangeType("TODAY");
        request.setOrigin("ANDROID");
        request.setStartDate(dateFormat.format(c.getTime()));
        request.setEndDate(dateFormat.format(cEnd.getTime()));
        request.setToken(user.getJwt());
        return liveCashoutProvider.getLiveCashoutTickets(request);
    }
}
