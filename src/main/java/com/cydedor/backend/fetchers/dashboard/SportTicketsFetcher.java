/*
 * Fetches sport tickets for one picked date, then merges in the user's accepted live
 * virtual-league tickets for the same day. The result is stored in the dashboard info together
 * with the vouchers. getDashboardResponse makes two blocking calls in turn: the regular sport
 * tickets, then the accepted tickets from the picked date to one day later. SportTicketUtils
 * converts those tickets and they are appended with a NEW_LIVE_BET marker. The base task then
 * passes the merged response to setDashboardData on the UI thread.
 */
package com.cydedor.backend.fetchers.dashboard;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.cydedor.BaseActivity;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.RefreshableFragment;
import com.cydedor.backend.domain.interchange.Data;
import com.cydedor.backend.domain.interchange.Ticket;
import com.cydedor.backend.domain.interchange.dashboard.request.DashboardInfoRequest;
import com.cydedor.backend.domain.interchange.user.DashboardResponse;
import com.cydedor.dto.BetSlipDataRequestType;
import com.cydedor.backend.domain.vfl.BetSlipType;
import com.cydedor.backend.domain.vfl.VFLPayTicketRequest;
import com.cydedor.vfl.VFLAcceptedTicketRequest;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import retrofit2.Call;
import retrofit2.Response;

public class SportTicketsFetcher extends TicketsFetcher {

    /**
     * Date-only format for the virtual-league request: the year, then -09-07 for day 7 of month 9.
     */
    protected SimpleDateFormat vflSdf = new SimpleDateFormat("yyyy-MM-dd");

    public SportTicketsFetcher(Context context, Date picketDate) {
        super(context, picketDate);
    }

    public SportTicketsFetcher(Context context, Date picketDate, RefreshableFragment fragment) {
        super(context, picketDate, fragment);
    }

    public SportTicketsFetcher(Context context, Date picketDate, RefreshableFragment fragment, CountDownLatch latch) {
        super(context, picketDate, fragment, latch);
    }

    public SportTicketsFetcher(Context context, Date picketDate, CountDownLatch latch) {
        super(context, picketDate, latch);
    }

    @Override
    protected DashboardResponse getDashboardResponse() {
        DashboardResponse response = null;
        DashboardInfoRequest request = createDashboardInfoRequest();
        try {
            // A copy is moved forward by 86400000 ms, one day, and becomes the interval end; the
            // picked date itself stays unchanged.
            Date d = (Date) date.clone();
            d.setTime(d.getTime() + 86400000L);

            // Uses the application's rest service, not the static API service used by the other
            // fetchers.
            Call<DashboardResponse> dashboardResponseCall = ((MozzartApplication) context.getApplicationContext()).getRestService().getSportTickets(request);
            Response<DashboardResponse> httpResponse = dashboardResponseCall.execute();
            // On a 401 the session is destroyed, a toast is shown if the context is an Activity,
            // and the second call is skipped, so null is returned.
            if (httpResponse.code() == 401) {
                userProvider.destroySession();
                if (context instanceof Activity)
                    ((Activity) context).runOnUiThread( () ->
                            Toast.makeText(context, R.string.session_expired, Toast.LENGTH_SHORT).show()
                    );
            } else {
                response = httpResponse.body();

                // Reuses the session id and user id already placed in the sport request.
                VFLAcceptedTicketRequest req = new VFLAcceptedTicketRequest();
                req.setSessionId(request.getBasicInfoData().getSessionId());
                req.setUserId(request.getBasicInfoData().getUserId());
                req.setStartDate(vflSdf.format(date));
                req.setEndDate(vflSdf.format(d));
                req.setBetSlipType(BetSlipType.LIVEBET);
                req.setRequestType(BetSlipDataRequestType.DATE_INTERVAL);
                req.setLanguageId(context.getResources().getInteger(R.integer.language_id));
                // Runs on the same background thread; a non-2xx reply gives a null body and the
                // merge is skipped.
                List<VFLPayTicketRequest.Ticket> liveAcceptedTicket = ((MozzartApplication) context.getApplicationContext()).getRestService().getAcceptedVflTickets(req).execute().body();
                if (liveAcceptedTicket != null) {
                    // If the first call returned no body, an empty response is created so the live
                    // tickets can still be shown.
                    if (response == null)
                        response = new DashboardResponse();

                    List<Ticket> fts = SportTicketUtils.mapVflTicketsToRegularOnes(liveAcceptedTicket, date);
                    if (response.getData() == null)
                        response.setData(new Data());
                    List<Ticket> existingTickets = response.getData().getTickets();
                    for (Ticket t : fts) {
                        // The flag lets later code tell converted live tickets apart from regular
                        // sport tickets.
                        t.getAdditionalProperties().put("NEW_LIVE_BET", true);
                        existingTickets.add(t);
                    }
                }
            }
        } catch (IOException e) {
            // Whatever response was reached is returned; if the first call succeeded and the
            // second threw, the sport tickets are still returned.
            ThrowableExtension.printStackTrace(e);
        }
        return response;
    }

    @Override
    protected void setDashboardData(DashboardResponse response) {
        // Stores the merged tickets under the picked date and sets the vouchers from the same
        // response.
        userProvider.getUser().getDashboardInfo().addSportTicketsForDate(date, response.getData().getTickets());
        userProvider.getUser().getDashboardInfo().setVouchers(response.getData().getVouchers());
        // Only a BaseActivity context is asked to update the user's display.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).updateUserRepresentation();
        }
    }
}
