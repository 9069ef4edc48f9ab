package com.cydedor.backend.fetchers.dashboard;

import android.content.Context;

import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.RefreshableFragment;
import com.cydedor.backend.domain.history.TicketHistoryInternalMemoryManager;
import com.cydedor.backend.domain.interchange.dashboard.request.DashboardBasicInfoRequest;
import com.cydedor.backend.domain.interchange.dashboard.request.DashboardInfoRequest;
import com.cydedor.backend.domain.interchange.user.DashboardResponse;

import java.util.Date;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

/**
 * Loads the user's tickets of one date. A latch given to it is counted down once the result is
 * handled (stored or not), so that a caller can wait for several fetchers.
 */
public abstract class TicketsFetcher extends DashboardInfoByDateFetcher {

    /**
     * Package-private so TicketsFetcher_MembersInjector, in the same package, can assign it;
     * making it private breaks injection.
     */
    @Inject
    TicketHistoryInternalMemoryManager historyManager;

    /**
     * Null when built without a latch; onPostExecute then counts nothing down.
     */
    protected CountDownLatch latch;

    public TicketsFetcher(Context context, Date pickedDate) {
        super(context, pickedDate);
        // Injection runs after the superclass constructor, so injected fields are null while that
        // constructor runs.
        inject(context);
    }

    public TicketsFetcher(Context context, Date pickedDate, RefreshableFragment fragment) {
        super(context, pickedDate, fragment);
        inject(context);
    }

    public TicketsFetcher(Context context, Date pickedDate, RefreshableFragment fragment, CountDownLatch latch) {
        super(context, pickedDate, fragment);
        this.latch = latch;
        inject(context);
    }

    public TicketsFetcher(Context context, Date pickedDate, CountDownLatch latch) {
        super(context, pickedDate);
        this.latch = latch;
        inject(context);
    }

    /**
     * Requires the application object to be a MozzartApplication; any other one fails the cast.
     */
    private void inject(Context context) {
        ((MozzartApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
    }

    /** The request for the picked date with the session of the logged-in user. */
    protected DashboardInfoRequest createDashboardInfoRequest() {
        // Needs a logged-in user: the user and its authentication response are dereferenced
        // without checks.
        DashboardBasicInfoRequest basicInfo = new DashboardBasicInfoRequest();
        basicInfo.setSessionId(userProvider.getUser().getAuthenticationResponse().getSessionId());
        basicInfo.setUserId(userProvider.getUser().getAuthenticationResponse().getUserId());
        basicInfo.setLanguageId(context.getResources().getInteger(R.integer.language_id));

        DashboardInfoRequest request = new DashboardInfoRequest();
        request.setBasicInfoData(basicInfo);
        request.setDate(sdf.format(date));
        return request;
    }

    @Override
    protected void onPostExecute(DashboardResponse dashboardResponse) {
        // The finally counts the latch down even when the superclass handling throws, so a waiting
        // caller isn't blocked for good.
        try {
            super.onPostExecute(dashboardResponse);
        } finally {
            if (latch != null) {
                latch.countDown();
            }
        }
    }
}
