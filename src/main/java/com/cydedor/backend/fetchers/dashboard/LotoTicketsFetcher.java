/*
 * Fetches lotto tickets for one picked date and stores them in the user's dashboard info. It
 * reuses the request built by the TicketsFetcher parent. The base flow checks the session, calls
 * getDashboardResponse in the background and then setDashboardData.
 */
package com.cydedor.backend.fetchers.dashboard;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.RefreshableFragment;
import com.cydedor.backend.domain.interchange.dashboard.request.DashboardInfoRequest;
import com.cydedor.backend.domain.interchange.user.DashboardResponse;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.CountDownLatch;

import retrofit2.Call;
import retrofit2.Response;

public class LotoTicketsFetcher extends TicketsFetcher {
    public LotoTicketsFetcher(Context context, Date pickedDate, RefreshableFragment fragment) {
        super(context, pickedDate, fragment);
    }


    /**
     * Takes a CountDownLatch instead of a fragment; the TicketsFetcher parent handles it.
     */
    public LotoTicketsFetcher(Context context, Date pickedDate, CountDownLatch latch) {
        super(context, pickedDate, latch);
    }

    @Override
    protected void setDashboardData(DashboardResponse response) {
        // Reached only after the base has checked that the response and its data are non-null.
        userProvider.getUser().getDashboardInfo().addLotoTicketsForDate(date, response.getData().getLottoTickets());
    }

    @Override
    protected DashboardResponse getDashboardResponse() {
        DashboardResponse response = null;
        DashboardInfoRequest request = createDashboardInfoRequest();
        try {
            Call<DashboardResponse> dashboardResponseCall = MozzartApplication.getAPIService().getLotoTickets(request);
            Response<DashboardResponse> httpResponse = dashboardResponseCall.execute();
            // A 401 destroys the stored session and shows a toast only if the context is an
            // Activity. Null is returned, so nothing is stored.
            if (httpResponse.code() == 401) {
                userProvider.destroySession();
                if (context instanceof Activity)
                    ((Activity) context).runOnUiThread( () ->
                            Toast.makeText(context, R.string.session_expired, Toast.LENGTH_SHORT).show()
                    );
            } else {
                response = httpResponse.body();
            }
        } catch (IOException e) {
            // Only IOException is caught here; the base doInBackground catches any other
            // exception.
            ThrowableExtension.printStackTrace(e);
        }
        return response;
    }
}
