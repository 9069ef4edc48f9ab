/*
 * Fetches the signed-in user's account documents for one picked date and stores them in the user's
 * dashboard info. It can also store the dates on which the user has transactions. The base fetcher
 * runs getDashboardResponse off the UI thread and then calls setDashboardData and refreshSource on
 * the result. This class therefore only builds the request, records the data and posts the refresh
 * events.
 */
package com.cydedor.backend.fetchers.dashboard;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.cydedor.Constants;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.RefreshableFragment;
import com.cydedor.backend.domain.interchange.dashboard.request.TransactionByDateInfoRequest;
import com.cydedor.backend.domain.interchange.user.DashboardResponse;
import com.cydedor.events.EndRefreshEvent;
import com.cydedor.events.RefreshFragmentEvent;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class AccountDocumentsFetcher extends DashboardInfoByDateFetcher {

    /**
     * When true, the request asks the server for transaction dates and setUserTransactionsDates
     * stores them; it stays false unless the three-argument constructor sets it.
     */
    private Boolean previewTransactionsDates = false;

    public AccountDocumentsFetcher(Context context, Date pickedDate) {
        super(context, pickedDate);
    }

    public AccountDocumentsFetcher(Context context, Date pickedDate, RefreshableFragment fragment) {
        super(context, pickedDate, fragment);
    }

    /**
     * Chains to the two-argument constructor, so no fragment is set and the base refreshSource has
     * nothing to notify.
     */
    public AccountDocumentsFetcher(Context context, Date pickedDate, Boolean previewTransactionsDates) {
        this(context, pickedDate);
        this.previewTransactionsDates = previewTransactionsDates;
    }

    @Override
    protected void setDashboardData(DashboardResponse dashboardResponse) {
        if (dashboardResponse != null) {
            // Stores the documents under the picked date; the base onPostExecute has already
            // checked that getData() is non-null before calling here.
            userProvider.getUser().getDashboardInfo().addAccountDocumentsForDate(date, dashboardResponse.getData().getAccountDocuments());
            setUserTransactionsDates(dashboardResponse);
        }
    }

    @Override
    protected DashboardResponse getDashboardResponse() {
        DashboardResponse response = null;
        try {
            TransactionByDateInfoRequest request = new TransactionByDateInfoRequest();
            request.setLanguageId(context.getResources().getInteger(R.integer.language_id));
            request.setUserId(userProvider.getUser().getAuthenticationResponse().getUserId());
            request.setSessionId(userProvider.getUser().getAuthenticationResponse().getSessionId());
            request.setDate(sdf.format(date));
            // The flag is put on the request only when true, otherwise the request keeps its own
            // default.
            if (previewTransactionsDates)
                request.setPreviewTransactionsDates(previewTransactionsDates);

            Call<DashboardResponse> dashboardResponseCall = MozzartApplication.getAPIService().getAccountDocuments(request);
            Response<DashboardResponse> httpResponse = dashboardResponseCall.execute();
            // An HTTP 401 shows a session-ended toast on the UI thread and leaves response null,
            // so onPostExecute stores nothing; unlike the ticket fetchers, the session is not
            // destroyed here.
            if (httpResponse.code() == 401) {
                ((Activity) context).runOnUiThread(
                        () -> Toast.makeText(context, R.string.session_expired_or_ended, Toast.LENGTH_SHORT).show()
                );
            } else {
                response = httpResponse.body();
            }
        } catch (Exception e) {
            // Any failure while building or executing the call is printed and null is returned.
            ThrowableExtension.printStackTrace(e);
        }
        return response;
    }

    private void setUserTransactionsDates(DashboardResponse dashboardResponse) {
        if (previewTransactionsDates) {
            // A LinkedHashSet drops dates that become equal after Constants.getParsedDate, while
            // keeping the server's order.
            Set<Date> dates = new LinkedHashSet<>();
            for (Date date : dashboardResponse.getData().getDatesOfUserTransactions()) {
                dates.add(Constants.getParsedDate(date));
            }
            // Hands the normalized set to the transactions date wrapper of the dashboard info.
            userProvider.getUser().getDashboardInfo().getTransactionsDateWrapper().setTransactionsDates(dates);
        }
    }

    @Override
    protected void refreshSource() {
        // The base acts only when a fragment was passed. The two events below are posted after it
        // in every case, so with a fragment EndRefreshEvent is posted twice.
        super.refreshSource();
        EventBus.getDefault().post(new RefreshFragmentEvent());
        EventBus.getDefault().post(new EndRefreshEvent());
    }
}
