/*
 * Detail screen for one virtual match, opened with its event id in the EVENT_ID extra. onCreate
 * binds and injects, passes the presenter to setup and reads the id. Each onResume asks the
 * presenter to load the match's items. The presenter's showMatchDetails callback then fills the
 * header from presenter.getEvent and puts the items in the list. Bet selections in the list reach
 * the ticket through the parent's callbacks, which refresh the bottom bar.
 */
package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.BetStatus;
import com.cydedor.dto.EventOfferOddWinStatus;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.ui.adapters.VirtualMatchDetailsAdapter;
import com.cydedor.ui.adapters.models.VirtualMatchDetailsAbstractItem;
import com.cydedor.ui.features.BaseVirtualOfferFeature;
import com.cydedor.ui.presenters.VirtualMatchDetailsPresenter;
import com.cydedor.ui.views.SpaceItemDecorator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class VirtualMatchDetailsActivity extends VirtualBaseActivity implements VirtualMatchDetailsPresenter.View{

    /**
     * Day, month and weekday name followed by 24-hour time, using the default locale.
     */
    private static final SimpleDateFormat format = new SimpleDateFormat("dd.MM. EEEE | HH:mm");
    public static String EVENT_ID = "EVENT_ID";
    private VirtualMatchDetailsAdapter adapter;

    @BindView(R.id.container)
    View container;

    @BindView(R.id.sport_name)
    TextView sportName;

    @BindView(R.id.start_time)
    TextView startTime;

    @BindView(R.id.home)
    public TextView home;

    @BindView(R.id.visitor)
    public TextView visitor;

    @BindView(R.id.result_home)
    public TextView resultHome;

    @BindView(R.id.result_visitor)
    public TextView resultVisitor;

    @BindView(R.id.sport_icon)
    ImageView sportIcon;

    @BindView(R.id.quotas)
    public View quotas;

    @BindView(R.id.content_list)
    RecyclerView contentList;

    @BindView(R.id.info_header)
    public View infoHeader;

    @BindView(R.id.background)
    ImageView background;

    @BindView(R.id.betstop_match_details)
    ImageView betStop;

    private Integer sportId;

    private long eventId;

    VirtualMatchDetailsPresenter presenter;

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }

    MoneyInputFormat moneyInputFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_match_details);

        ButterKnife.bind(this);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setup(presenter);
        // A missing extra falls back to 0, and that id is still passed to the presenter on every
        // resume.
        eventId = getIntent().getLongExtra(EVENT_ID,0);

    }

    /**
     * Fills the header from the presenter's event for eventId. Any exception, such as a missing
     * event or fewer than two participants, is caught and printed, which can leave the header only
     * partly filled.
     */
    private void populateMatchDetailHeader() {
        try {
            quotas.setVisibility(View.GONE);
            infoHeader.setClickable(false);
            infoHeader.setFocusable(false);

            background.setImageResource(R.drawable.bck_match_details_background);

            TicketPayInRequest.Event event = presenter.getEvent(eventId);

            home.setText(event.getParticipants().get(0).getName());
            visitor.setText(event.getParticipants().get(1).getName());

            // "-" stays wherever a score part is missing. "2:1" gives 2 and 1. A score with no
            // colon leaves the visitor as "-". A null score leaves both as "-" because the split
            // throws.
            String resultH = "-";
            String resultV = "-";

            try {
                resultH = event.getScore().split(":")[0];
            } catch (Exception e) {
            }

            try {
                resultV = event.getScore().split(":")[1];
            } catch (Exception e) {
            }

            resultHome.setText(resultH);
            resultVisitor.setText(resultV);

            startTime.setText(format.format(event.getStartTime()));
            sportId = event.getSportId();

            // Only tennis and basketball set an icon and a name. Other sports keep whatever the
            // layout shows.
            if (event.getSportId() == BaseVirtualOfferFeature.TENNIS_SPORT_ID) {
                sportIcon.setImageResource(R.drawable.r_5);
                sportName.setText(getString(R.string.tennis));
            }

            if (event.getSportId() == BaseVirtualOfferFeature.BASKETBALL_SPORT_ID) {
                sportIcon.setImageResource(R.drawable.r_2);
                sportName.setText(getString(R.string.basketball));
            }

            // Betting looks open only when the first odd is ACTIVE, the start time is now or
            // later, and the bet status is not STOPPED. For example, a match that started a minute
            // ago is dimmed to 0.4 alpha and the bet-stop icon is shown.
            if (event.getOdds().get(0).getWinStatus() == EventOfferOddWinStatus.ACTIVE &&
                    event.getStartTime().getTime() >= System.currentTimeMillis() && event.getBetStatus() != BetStatus.STOPPED) {
                container.setAlpha(1);
                betStop.setVisibility(View.GONE);
            } else {
                container.setAlpha(0.4f);
                betStop.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume(this);
            showProgressBar();
            presenter.loadMatchDetailsItems(eventId);
            hideProgressBar();
            // User info is refreshed only once the menu field has been set.
            if(menu!=null)
                displayUserInfo();
        }
    }

    /**
     * The adapter and its spacing decoration are created only once. Later loads just swap the
     * items, so decorations do not pile up on each reload. The bottom bar is then synced with the
     * ticket.
     */
    @Override
    public void showMatchDetails(ArrayList<VirtualMatchDetailsAbstractItem> items)
    {
        populateMatchDetailHeader();
        if(adapter==null)
        {
            adapter=new VirtualMatchDetailsAdapter(items,this,moneyInputFormat);
            contentList.setAdapter(adapter);
            contentList.addItemDecoration(new SpaceItemDecorator((int) 6));
        }else
            adapter.setItems(items);
        updateBottomInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * Puts eventId under EVENT_ID, the key that onCreate reads back.
     */
    public static void launchVirtualMatchDetailsActivity(Context context,long eventId)
    {
        Intent intent =new Intent(context, VirtualMatchDetailsActivity.class);
        intent.putExtra(EVENT_ID,eventId);
        context.startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Turns the money view into a login button that opens the login screen.
     */
    @Override
    public void displayLoginButton() {
        money.setText(R.string.login);
        money.setOnClickListener( view ->LoginScreenActivity.launchWithAction(this));
    }
}
