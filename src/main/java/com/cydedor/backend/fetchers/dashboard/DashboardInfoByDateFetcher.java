/*
 * Base for background tasks that load one date's dashboard data for the logged-in user.
 * doInBackground checks the session and calls the subclass's getDashboardResponse. For a response
 * with data, onPostExecute copies both account balances, hands the response to setDashboardData
 * and calls refreshSource. Subclasses share the injected userProvider, the picked date and the
 * formatter. The constructors inject the fields before any of these methods can run.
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
import com.cydedor.asynctask.MozzartAsyncTask;
import com.cydedor.backend.domain.interchange.user.DashboardResponse;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.events.EndRefreshEvent;
import com.cydedor.util.Communication;
import com.cydedor.util.CrashlyticsWrapper;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class DashboardInfoByDateFetcher extends MozzartAsyncTask<Void, Void, DashboardResponse> {
    /**
     * Filled by the application component in each constructor; both fields stay null until then.
     */
    @Inject
    UserSessionProvider userProvider;
    @Inject
    Communication communication;
    protected Date date;
    protected RefreshableFragment fragment;
    /**
     * Pads day and month to two digits, so day 7 of month 9 becomes 07.09. followed by the
     * four-digit year; each fetcher keeps its own SimpleDateFormat, which is not thread-safe.
     */
    protected SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");

    public DashboardInfoByDateFetcher(Context context, Date pickedDate) {
        super(context);
        date = pickedDate;
        ((MozzartApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
    }

    /**
     * Only this constructor sets fragment, which refreshSource needs in order to notify anything.
     */
    public DashboardInfoByDateFetcher(Context context, Date date, RefreshableFragment fragment) {
        super(context);
        this.date = date;
        this.fragment = fragment;
        ((MozzartApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
    }

    @Override
    protected DashboardResponse doInBackground(Void... params) {
        DashboardResponse response = null;

        // With a dead session, the stored session is destroyed and a toast is shown only when the
        // context is an Activity. Null is returned, so onPostExecute skips the data step.
        if (!userProvider.isSessionAlive()) {
            userProvider.destroySession();
            if (context instanceof Activity)
                ((Activity) context).runOnUiThread(() ->
                        Toast.makeText(context, R.string.session_expired, Toast.LENGTH_SHORT).show()
                );
        } else {
            try {
                // Subclass errors are printed and become a null result rather than ending the task
                // with an exception.
                response = getDashboardResponse();
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        return response;
    }

    protected abstract DashboardResponse getDashboardResponse();

    @Override
    protected void onPostExecute(DashboardResponse dashboardResponse) {
        try {
            // The response and its data must both be non-null before anything is written;
            // otherwise refreshSource is not called either.
            if (dashboardResponse != null && dashboardResponse.getData() != null) {
                userProvider.getUser().getDashboardInfo().setAccountBalance(dashboardResponse.getData().getAccountBalance());
                userProvider.getUser().getDashboardInfo().setOmegaAccountBalance(dashboardResponse.getData().getOmegaBalance());
                setDashboardData(dashboardResponse);
                refreshSource();
            }
            // A non-null response refreshes the user state even when its data is null.
            if (context instanceof BaseActivity && dashboardResponse != null) {
                ((BaseActivity) context).refreshUserState();
            }
        } catch (NullPointerException e) {
            // A null anywhere in the user or dashboard chain is logged to crash reporting and
            // printed instead of propagating on the UI thread.
            CrashlyticsWrapper.logException(e);
            ThrowableExtension.printStackTrace(e);
        }
    }

    protected abstract void setDashboardData(DashboardResponse dashboardResponse);

    /**
     * With a fragment, this ends the refresh indicator through EndRefreshEvent and then asks the
     * fragment to filterOut; without one it does nothing.
     */
    protected void refreshSource() {
        if (fragment != null) {
            EventBus.getDefault().post(new EndRefreshEvent());
            fragment.filterOut();
        }
    }
}
