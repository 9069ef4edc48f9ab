/*
 * Shows the user's placed Lucky 6 tickets under a horizontal top bar that holds one state at a
 * time for the current round: a loader, an early countdown, a seconds countdown, a jackpot or the
 * drawn balls. The presenter drives the screen through the View callbacks. onResume picks the
 * socket URL from the launch extra, then calls the presenter's onResume, loadHistory and
 * observeOnTimer in that order. onPause clears local countdowns and pauses the presenter. The
 * callbacks swap the list in topDrawAdapter and push drawn numbers and the round into
 * ticketAdapter, sharing the ignoreEarlyCountDown flag and the subPool subscriptions.
 */
package com.cydedor.lucky6.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.Dump;
import com.cydedor.lucky6.R;
import com.cydedor.lucky6.internal.LuckySixComponentInjector;
import com.cydedor.lucky6.ui.adapters.TicketAdapter;
import com.cydedor.lucky6.ui.adapters.TopDrawAdapter;
import com.cydedor.lucky6.ui.adapters.models.draw.TopBarBallItem;
import com.cydedor.lucky6.ui.adapters.models.offer.CountDownInfo;
import com.cydedor.lucky6.ui.adapters.models.ticket.PlacedCountDownItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.PlacedEarlyCountDown;
import com.cydedor.lucky6.ui.adapters.models.ticket.PlacedJackpotItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.PlacedLoaderItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.TicketItem;
import com.cydedor.lucky6.ui.presenters.Lucky6PlacedBetSlipsPresenter;
import com.cydedor.models.lucky.DrawSequence;
import com.cydedor.models.lucky.Jackpot;
import com.cydedor.models.lucky.Lucky6Number;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class Lucky6PlacedBetSlipsActivity extends RootActivity implements Lucky6PlacedBetSlipsPresenter.View {

    @Inject
    ApplicationSettingsFeature settingsFeature;

    @Inject
    MoneyInputFormat moneyInputFormat;

    /**
     * Filled by the component inject call in onCreate; every lifecycle and menu method below
     * relies on it.
     */
    @Inject
    Lucky6PlacedBetSlipsPresenter presenter;

    private Toolbar toolbar;
    private TicketAdapter ticketAdapter;
    private RecyclerView ballsList;
    private RecyclerView ticketList;
    private TopDrawAdapter topDrawAdapter;
    private Menu menu;
    private TextView money;
    /**
     * Holds running countdown subscriptions so onPause and a START status can cancel them with
     * clear(), which unsubscribes them and leaves the pool usable for later additions.
     */
    private CompositeSubscription subPool = new CompositeSubscription();

    /**
     * While true, displayEarlyCountDown does nothing. drawCurrentBalls, displayCountDown and
     * displayJackpot set it, and only onResume resets it, so an early countdown can only fill the
     * top bar before any of those has run since the last resume.
     */
    private boolean ignoreEarlyCountDown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky6_placed_betslips);

        this.toolbar = findViewById(R.id.toolbar);
        this.ballsList = findViewById(R.id.balls_list);
        this.ticketList = findViewById(R.id.ticket_list);

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ((LuckySixComponentInjector) getApplicationContext()).getLuckySixComponent().inject(this);

        // The ticket list starts empty and is filled when the presenter calls displayHistory.
        ticketAdapter = new TicketAdapter(new ArrayList<>()).hideEarlyTicketEvaluation();

        RecyclerAdapterCreator.setupVerticalList(this, ticketList, ticketAdapter);

        // The top bar starts with a single loader item until the presenter reports a state.
        topDrawAdapter = new TopDrawAdapter(Arrays.asList(new PlacedLoaderItem()));
        RecyclerAdapterCreator.setupHorizontalList(this, ballsList, topDrawAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_lucky_ticket, menu);
        setMoneyAmountInfo(menu);
        this.menu = menu;
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Wires the account action view so that tapping the money text goes to the account or login
     * screen. Without a live session it shows the login label; otherwise it asks the presenter
     * through getUserMoney, and displayBalanceInfo is the callback that writes a balance into this
     * view.
     */
    private void setMoneyAmountInfo(Menu menu) {
        this.money = (TextView) menu.findItem(R.id.action_account).getActionView().findViewById(R.id.money);
        money.setOnClickListener(v -> goToLoginActivity());

        if (presenter.isSessionAlive()) {
            presenter.getUserMoney();
        } else {
            money.setText(R.string.login);
        }
    }

    /**
     * Both branches carry login_action=true. A live session opens the account screen by action;
     * otherwise the login screen is started for a result with request code 101, the same code
     * launchLoginActivity uses.
     */
    private void goToLoginActivity() {
        Intent i = new Intent();
        i.putExtra("login_action", true);
        if(presenter.isSessionAlive()) {
            i.setAction(getString(R.string.INTENT_ACCOUNT_ACTION));
            startActivity(i);
        } else {
            i.setAction(getString(R.string.INTENT_LOGIN_ACTION));
            startActivityForResult(i, 101);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(presenter!=null) {

            // The flag is set by launch(); when it is absent this defaults to false and the
            // regular socket URL is used.
            boolean isSpeed = getIntent().getBooleanExtra("IS_SPEED_MLS6", false);
            // The URL is set before presenter.onResume so that it is already in place when the
            // presenter resumes.
            presenter.setSocketUrl(isSpeed ? settingsFeature.getSettings().getLucky6FastSocketUrl() :
                    settingsFeature.getSettings().getLucky6SocketUrl());

            presenter.onResume(this);
            presenter.loadHistory();
            presenter.observeOnTimer();
            // Lets early countdowns show again after the screen comes back.
            ignoreEarlyCountDown = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels any countdown that is still ticking so it cannot keep replacing top bar items
        // while the screen is paused.
        subPool.clear();
        if(presenter!=null) {
            presenter.onPause();
        }
    }

    @Override
    public void drawCurrentBalls(TopBarBallItem topBarBall, List<TopBarBallItem> ballItems) {
        ignoreEarlyCountDown = true;
        ticketAdapter.setDrawRound(topBarBall.getDrawRound());

        topDrawAdapter.setItems(ballItems);
        topDrawAdapter.notifyDataSetChanged();

        List<Lucky6Number> currentBalls = new ArrayList<>();
        for(int i=0; i<ballItems.size(); i++) {
            currentBalls.add(ballItems.get(i).getNumber());
        }

        ticketAdapter.setCurrentNumbers(currentBalls);
        ticketAdapter.notifyDataSetChanged();

        ballsList.smoothScrollToPosition(topDrawAdapter.getItemCount());
    }

    @Override
    public void displayHistory(List<TicketItem> ticketItems) {
        ticketAdapter.setRows(ticketItems);
    }

    @Override
    public void displayBalanceInfo(double balance) {
        money.setText(String.format("%s %s", moneyInputFormat.formatPayout(balance), getString(R.string.currency)));
    }


    @Override
    public void launchLoginActivity() {
        startActivityForResult(new Intent(getString(R.string.INTENT_LOGIN_ACTION)), 101);
    }

    @Override
    public void changeAnimationState(DrawSequence.Status status) {

        if (status == DrawSequence.Status.STOP) {
            topDrawAdapter.setItems(Arrays.asList(new PlacedLoaderItem()));
            topDrawAdapter.notifyDataSetChanged();
        }

        if (status == DrawSequence.Status.START) {
            subPool.clear();
            topDrawAdapter.setItems(new ArrayList<>());
            topDrawAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void displayEarlyCountDown(CountDownInfo info) {
        if(!ignoreEarlyCountDown) {

            Dump.info(info);
            topDrawAdapter.setItems(Arrays.asList(new PlacedEarlyCountDown(info)));
            topDrawAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void displayCountDown(DrawSequence sequence) {
        ignoreEarlyCountDown = true;
        long duration = sequence.getDuration() / 1000;
        Subscription countDownSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .take((int) duration + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        topDrawAdapter.setItems(Arrays.asList(new PlacedCountDownItem(duration - aLong)));
                        topDrawAdapter.notifyDataSetChanged();
                    }
                });
        // Kept in subPool so a pause or a START status can cancel it.
        subPool.add(countDownSubscription);
    }

    @Override
    public void displayJackpot(Jackpot jackpot) {
        topDrawAdapter.setItems(Arrays.asList(new PlacedJackpotItem(jackpot)));
        topDrawAdapter.notifyDataSetChanged();

        ignoreEarlyCountDown = true;
    }

    /**
     * Entry point. isSpeed travels as IS_SPEED_MLS6 and selects the fast socket URL in onResume.
     */
    public static void launch(Context context, boolean isSpeed) {
        Intent intent = new Intent(context, Lucky6PlacedBetSlipsActivity.class);
        intent.putExtra("IS_SPEED_MLS6", isSpeed);
        context.startActivity(intent);
    }

}
