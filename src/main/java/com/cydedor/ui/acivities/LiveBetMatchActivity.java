package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.ui.adapters.OfferContainerAdapter;
import com.cydedor.ui.adapters.models.LiveBetMatchDetailsItem;
import com.cydedor.ui.adapters.models.LiveBetMatchItem;
import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.fragments.LiveMatchDetailFragment;
import com.cydedor.ui.fragments.SportTicketFragment;
import com.cydedor.ui.presenters.LiveMatchDetailPresenter;
import com.cydedor.ui.presenters.ticket.CalculationResult;

import java.util.List;

import javax.inject.Inject;

/**
 * One live match with all its games (its page of the pager), as the live offer's screen has it:
 * the live ticket's sheet below and the ticket as the next page. The match's games update as the
 * match runs.
 */
public class LiveBetMatchActivity extends LiveBettingRootActivity {

    /**
     * Filled from match.getId() on launch; onResume reads it back with -1 when it is missing.
     */
    private static final String EXTRA_MATCH_ID = "MATCH_ID";

    @Inject
    BettingGameComponent bettingGameComponent;

    @Inject
    LiveMatchDetailPresenter presenter;

    private OfferContainerAdapter adapter;

    public static void launchLiveMatchDetailsActivity(Context context, LiveBetMatch match) {
        context.startActivity(new Intent(context, LiveBetMatchActivity.class).putExtra(EXTRA_MATCH_ID, match.getId()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_bet_content);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        // Injection and view binding both come before setup, which receives the injected
        // presenter.
        ButterKnife.bind(this);
        setup(presenter);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        title.setText(R.string.match_details);

        adapter = new OfferContainerAdapter(getSupportFragmentManager()) {
            @Override
            protected Fragment getOfferItem() {
                return LiveMatchDetailFragment.newInstance();
            }

            @Override
            protected Fragment getTicketItem() {
                return SportTicketFragment.newInstance(2);
            }
        };
        container.setAdapter(adapter);
        // Only a change to the ticket page while explicitNavigation is false is reported. The flag
        // is cleared after every page change, so it covers at most one change.
        container.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                if (!explicitNavigation && position == TICKET_PAGE) {
                    reportSwipeToTicket();
                }
                explicitNavigation = false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is handed over first, then monitoring starts and the match loads. This runs on
        // every resume, so the match is loaded again on returning.
        presenter.onResume(this);
        presenter.initTicketChangesMonitoring();
        presenter.loadMatch(getIntent().getLongExtra(EXTRA_MATCH_ID, -1));
        setVisibility(presenter.setupCalculationItemsVisibility());
        handleAcceptance();
        handleRadioButtons(bottomBehavior.getState());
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_account, menu);
        setMoneyAmountInfo(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up on the ticket page goes back to the match's page; only on the first page does it
            // close the screen.
            if (currentPage > 0) {
                container.setCurrentItem(0);
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The match's games, to its page. */
    @Override
    public void updateMatchDetails(List<LiveBetMatchDetailsItem> details) {
        // The games are shown only when page 0 is a LiveMatchDetailFragment that is added;
        // otherwise this update is dropped.
        Fragment page = adapter.getItem(0);
        if (page instanceof LiveMatchDetailFragment && page.isAdded()) {
            ((LiveMatchDetailFragment) page).displayItems(details);
        }
    }

    @Override
    public void displayLiveBetItems(List<LiveBetMatchItem> items) {
        // The match's page shows its own games (updateMatchDetails), not the offer's list.
    }

    @Override
    public void suggestContent(List<LiveBetMatchItem> data) {
        // No search on a match's screen.
    }

    @Override
    public void displayTicketInfo(DraftTicket ticketObject, CalculationResult result) {
        // Only the tax part of the calculation is shown by this screen itself.
        displayTaxInfo(result);
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
