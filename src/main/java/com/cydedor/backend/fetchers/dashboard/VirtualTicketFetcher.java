package com.cydedor.backend.fetchers.dashboard;

import android.content.Context;

import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.RefreshableFragment;
import com.cydedor.backend.domain.interchange.Data;
import com.cydedor.backend.domain.interchange.Ticket;
import com.cydedor.backend.domain.interchange.user.DashboardResponse;
import com.cydedor.backend.domain.vfl.BetSlipType;
import com.cydedor.backend.domain.vfl.VFLPayTicketRequest;
import com.cydedor.dto.BetSlipDataRequestType;
import com.cydedor.vfl.VFLAcceptedTicketRequest;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Loads the user's accepted virtual (VFL) tickets of one date and stores them, in the form of the
 * sport tickets, as the date's virtual tickets.
 */
public class VirtualTicketFetcher extends TicketsFetcher {

    /**
     * Date-only pattern in the default time zone and locale; SimpleDateFormat isn't thread-safe,
     * so each fetcher keeps its own.
     */
    protected SimpleDateFormat vflSdf = new SimpleDateFormat("yyyy-MM-dd");

    public VirtualTicketFetcher(Context context, Date pickedDate, RefreshableFragment fragment) {
        super(context, pickedDate, fragment);
    }

    @Override
    protected DashboardResponse getDashboardResponse() {
        DashboardResponse response = null;
        try {
            // Cloned so that moving the end leaves the picked date unchanged.
            Date end = (Date) date.clone();
            // Adds 24 hours, not a calendar day: across a clock change the formatted end date can
            // equal the start date or skip one.
            end.setTime(end.getTime() + 86400000L);

            VFLAcceptedTicketRequest req = new VFLAcceptedTicketRequest();
            req.setSessionId(userProvider.getUser().getAuthenticationResponse().getSessionId());
            req.setUserId(userProvider.getUser().getAuthenticationResponse().getUserId());
            req.setStartDate(vflSdf.format(date));
            req.setEndDate(vflSdf.format(end));
            req.setBetSlipType(BetSlipType.VFL);
            req.setRequestType(BetSlipDataRequestType.DATE_INTERVAL);
            req.setLanguageId(context.getResources().getInteger(R.integer.language_id));
            // execute() blocks until the answer arrives; an unsuccessful answer has a null body,
            // which leaves the response null.
            List<VFLPayTicketRequest.Ticket> accepted = ((MozzartApplication) context.getApplicationContext())
                    .getRestService().getAcceptedVflTickets(req).execute().body();
            if (accepted != null) {
                response = new DashboardResponse();
                response.setData(new Data());
                response.getData().setTickets(SportTicketUtils.mapVflTicketsToRegularOnes(accepted, date));
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return response;
    }

    @Override
    protected void setDashboardData(DashboardResponse response) {
        // Assumes a response with data; onPostExecute checks both before calling it.
        List<Ticket> tickets = response.getData().getTickets();
        userProvider.getUser().getDashboardInfo().addVirtualTicketsForDate(date, tickets);
    }

    /** Stores the tickets and refreshes the page; the account balances are not part of this answer. */
    @Override
    protected void onPostExecute(DashboardResponse response) {
        // Stores and refreshes only when data came; the latch is counted down in either case.
        if (response != null && response.getData() != null) {
            setDashboardData(response);
            refreshSource();
        }
        if (latch != null) {
            latch.countDown();
        }
    }
}
