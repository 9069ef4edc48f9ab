/*
 * Base screen for the virtual-betting pages. setup(presenter) binds the views, sets up the toolbar
 * and the list, and makes the bottom bar open the ticket screen. The adapter callbacks for picking
 * or dropping an odd go to the presenter, and each one is followed by updateBottomInfo. That
 * method reads the presenter's ticket preview to show or hide the bar. Subclasses must call setup
 * after setContentView and before any use of presenter.
 */
package com.cydedor.ui.acivities;

import android.view.View;

import com.cydedor.R;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.ui.adapters.VirtualMatchDetailsAdapter;
import com.cydedor.ui.adapters.VirtualOfferAdapter;
import com.cydedor.ui.adapters.models.VirtualTicketPreviewInfo;
import com.cydedor.ui.presenters.BaseVirtualPresenter;

public abstract class VirtualBaseActivity extends AccountActivity implements VirtualOfferAdapter.VirtualOfferCallback,VirtualMatchDetailsAdapter.VirtualMatchDetailsCallback, BaseVirtualPresenter.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.content_list)
    RecyclerView contentList;

    @BindView(R.id.ticket_info)
    TextView totalOdd;

    @BindView(R.id.count_matches)
    TextView countMatches;

    @BindView(R.id.bottom_payment_info)
    View bottomPaymentInfo;

    /**
     * Assigned only in setup. Every callback and lifecycle override below dereferences it, so it
     * is null until setup has run.
     */
    BaseVirtualPresenter presenter;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Views are bound first so that toolbar, contentList and bottomPaymentInfo exist before they
     * are configured. Then this activity is registered as the presenter's view.
     */
    public void setup(final BaseVirtualPresenter presenter)
    {
        ButterKnife.bind(this);
        this.presenter=presenter;
        presenter.setParentView(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        applyHomeColor();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        contentList.setLayoutManager(linearLayoutManager);
        // Tapping the bar opens the ticket screen and logs a metric event keyed as an explicit
        // click.
        bottomPaymentInfo.setOnClickListener(view -> {
            VirtualTicketActivity.openVirtualTicketActivity(this);

            MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                    .key("VIRTUAL_BETTING_TICKET_OPENED_EXPLICIT_CLICK_BOTTOM"));
        });
    }

    @Override
    public boolean isQuotaSelected(long eventId, TicketPayInRequest.EventOfferOdd eventOfferOdd) {
        return presenter.isQuotaSelected(eventId,eventOfferOdd);
    }

    @Override
    public void addMatchToTicket(long eventId, TicketPayInRequest.EventOfferOdd eventOfferOdd) {
        presenter.addMatchToTicket(eventId,eventOfferOdd);
        updateBottomInfo();
    }

    @Override
    public void removeMatchFromTicket(long eventId) {
        presenter.removeMatchFromTicket(eventId);
        updateBottomInfo();
    }

    /**
     * An empty ticket (size 0) hides the bar and removes the list's bottom padding. Otherwise the
     * list gets 48 dp of bottom padding so its last rows are not hidden behind the bar. For
     * example, 3 picks show "3" next to the quota formatted by RootActivity.twoDecimalsMoney.
     */
    protected void updateBottomInfo()
    {
        VirtualTicketPreviewInfo virtualTicketPreviewInfo=presenter.getVirtualTicketPreviewInfo();
        if(virtualTicketPreviewInfo.getSize() == 0)
        {
            contentList.setPadding(0, 0, 0, 0);
            bottomPaymentInfo.setVisibility(View.GONE);
        }else{
            contentList.setPadding(0, 0, 0, UIUtils.dpToPx(48));
            bottomPaymentInfo.setVisibility(View.VISIBLE);
            countMatches.setText(String.valueOf(virtualTicketPreviewInfo.getSize()));
            totalOdd.setText(RootActivity.twoDecimalsMoney.format(virtualTicketPreviewInfo.getQuota()));
        }
    }

    public void goToMatchDetails(long eventId)
    {
        VirtualMatchDetailsActivity.launchVirtualMatchDetailsActivity(this,eventId);
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore touches, so input stays blocked until
     * hideProgressBar clears the flag.
     */
    protected void showProgressBar()
    {
        progressBar.setVisibility(View.VISIBLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * The flag is cleared only while the bar is visible, so a hide with no show before it leaves
     * the window flags untouched.
     */
    protected void hideProgressBar()
    {
        if(progressBar.getVisibility()==View.VISIBLE)
        {
            progressBar.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * The money view comes from the parent class. A tap on it opens the account screen, and the
     * presenter fills in its content.
     */
    @Override
    protected void displayUserInfo() {
        money.setOnClickListener(view -> MyAccountActivity.launchActivity(this));
        presenter.displayUserInfo(money);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
