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
import com.cydedor.databinding.ActivityMainMatchesOfferBinding;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.ui.adapters.MainSportOfferAdapter;
import com.cydedor.ui.adapters.models.SportOfferContentItem;
import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.presenters.MainMatchesOfferPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * The main matches of the offer with their odds (updated as the offer changes); the filter bar
 * below counts the ticket's rows and opens the ticket.
 */
public class MainMatchesOfferActivity extends RootActivity implements MainMatchesOfferPresenter.View, MainSportOfferAdapter.ProgressListener {

    @Inject
    MainMatchesOfferPresenter presenter;

    private ActivityMainMatchesOfferBinding binding;
    private MainSportOfferAdapter adapter;
    private Menu menu;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MainMatchesOfferActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainMatchesOfferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // This activity is the adapter's ProgressListener, so the adapter can drive the spinner
        // through showProgress.
        adapter = new MainSportOfferAdapter(presenter.isGermania(), this);
        binding.content.setLayoutManager(new LinearLayoutManager(this));
        binding.content.setAdapter(adapter);
        // A pull-down pauses and resumes the presenter with this view, so the offer is loaded
        // again just as on a return to the screen.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            presenter.onPause();
            presenter.onResume(this);
        });
        // The bar opens only the ticket part of the content screen, even when the ticket is empty.
        binding.bottomNavigation.setOnClickListener(v -> ContentLandingActivity.launchMainContentTicketOnly(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The spinner is shown before loading starts. presentOffer or showProgress(false) stops
        // it.
        binding.swipeRefresh.setRefreshing(true);
        presenter.onResume(this);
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
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void presentOffer(List<SportOfferContentItem> sportBettingOfferItemsList, BettingGameComponent component) {
        binding.swipeRefresh.setRefreshing(false);
        adapter.setItems(component, sportBettingOfferItemsList);
    }

    @Override
    public void reloadMoney() {
        if (menu == null) {
            return;
        }
        MenuItem account = menu.findItem(R.id.action_account);
        if (account != null && account.getActionView() != null) {
            TextView money = account.getActionView().findViewById(R.id.money);
            if (presenter.isSessionAlive()) {
                presenter.getUserMoney(money);
            } else {
                money.setText(R.string.login);
            }
        }
    }

    @Override
    public void displayDraftTicket(DraftTicket draftTicket) {
        // Only redraws the rows so their odds match the draft. The draft itself is not read here.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void displayBottomRightInfo(int ticketSize, double totalOdd) {
        // Example: 3 rows with total odd 4.5 give "3 | " followed by the formatted odd. An empty
        // ticket shows the offer title instead.
        binding.title.setText(ticketSize > 0 ? ticketSize + " | " + moneyInputFormat.formatQuota(totalOdd) : getString(R.string.odds_offer));
    }

    @Override
    public void showProgress(boolean isVisible) {
        binding.swipeRefresh.setRefreshing(isVisible);
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
