package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityMainMatchDetailsBinding;
import com.cydedor.dto.sportoffer.SportOffer;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.ui.adapters.MainSportOfferAdapter;
import com.cydedor.ui.adapters.models.SportOfferContentItem;
import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.presenters.NewMatchDetailsPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * All games of one prematch match: its header (teams, competition, start time) above the list of
 * its games, whose odds go onto the draft ticket; the bar below counts the ticket's rows, shows its
 * potential payout and opens it.
 */
public class MatchDetailsActivity extends RootActivity implements NewMatchDetailsPresenter.View, MainSportOfferAdapter.ProgressListener {

    /**
     * Intent key for the match id set by launchMatchDetails.
     */
    private static final String EXTRA_MATCH_ID = "MATCH_ID";

    @Inject
    NewMatchDetailsPresenter presenter;

    private ActivityMainMatchDetailsBinding binding;
    private MainSportOfferAdapter adapter;
    private Menu menu;

    public static void launchMatchDetails(Context context, long matchId) {
        context.startActivity(new Intent(context, MatchDetailsActivity.class).putExtra(EXTRA_MATCH_ID, matchId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainMatchDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adapter = new MainSportOfferAdapter(presenter.isGermania(), this);
        // A chosen sub-game goes to the presenter, which decides what the list shows next.
        adapter.attachSubGameSelector(match -> presenter.subGameSelected(match));
        binding.contentList.setLayoutManager(new LinearLayoutManager(this));
        binding.contentList.setAdapter(adapter);
        // Pull-down reloads the same match id from the launching Intent.
        binding.swipeRefresh.setOnRefreshListener(this::loadMatch);
        // With an empty ticket a tap does nothing. The bar is normally hidden then anyway.
        binding.bottomFilter.setOnClickListener(v -> {
            if (!presenter.isTicketEmpty()) {
                ContentLandingActivity.launchMainContentTicketOnly(this);
            }
        });
        // Hidden until displayBottomRightInfo reports at least one row.
        binding.bottomFilter.setVisibility(View.GONE);
    }

    private void loadMatch() {
        // A launch without the extra passes -1. How that id is handled is up to the presenter.
        presenter.loadMatchDetails(getIntent().getLongExtra(EXTRA_MATCH_ID, -1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
        // Loaded on every resume, after the presenter gets this view, so the results have a view
        // to reach.
        loadMatch();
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
        this.menu = menu;
        reloadMoney();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.action_account) {
            // Only this screen opens the account from the balance item.
            MyAccountActivity.launchActivity(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgress(boolean value) {
        binding.swipeRefresh.setRefreshing(value);
    }

    @Override
    public void reloadMoney() {
        if (menu == null) {
            return;
        }
        MenuItem account = menu.findItem(R.id.action_account);
        if (account != null && account.getActionView() != null) {
            TextView money = account.getActionView().findViewById(R.id.money);
            // With no money view, nothing is shown or changed.
            if (money != null && presenter.isSessionAlive()) {
                presenter.getUserMoney(money);
            } else if (money != null) {
                money.setText(R.string.login);
            }
        }
    }

    /** The match's teams, competition and start time. */
    @Override
    public void setHeader(SportOffer offer) {
        // A missing competition, team or start time shows empty text instead of failing. The
        // competition name fills both the title and the league line.
        binding.title.setText(offer.getCompetition() != null ? offer.getCompetition().getName() : "");
        binding.infoHeader.home.setText(offer.getHome() != null ? offer.getHome().getName() : "");
        binding.infoHeader.visitor.setText(offer.getVisitor() != null ? offer.getVisitor().getName() : "");
        binding.infoHeader.leagueName.setText(offer.getCompetition() != null ? offer.getCompetition().getName() : "");
        binding.infoHeader.shortMatchInfo.setText(offer.getStartTime() != null ? offer.getStartTime().getDayHourMinut() : "");
    }

    @Override
    public void setItems(BettingGameComponent component, List<SportOfferContentItem> items) {
        adapter.setItems(component, items);
        // Stops the spinner once rows are set, whether the load came from resume or pull-down.
        showProgress(false);
    }

    @Override
    public void updateList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void displayDraftTicket(DraftTicket draft) {
        adapter.notifyDataSetChanged();
    }

    /** The ticket's bar: its rows count and potential payout, shown while it has rows. */
    @Override
    public void displayBottomRightInfo(int count, double money) {
        // Example: count 2 shows the bar with "2" and the formatted payout. A count of 0 hides it,
        // but the texts are still updated.
        binding.bottomFilter.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.countMatches.setText(String.valueOf(count));
        binding.ticketInfo.setText(moneyInputFormat.formatPayout(money));
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
