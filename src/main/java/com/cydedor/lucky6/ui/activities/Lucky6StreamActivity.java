package com.cydedor.lucky6.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.lucky6.R;
import com.cydedor.lucky6.internal.LuckySixComponentInjector;
import com.cydedor.lucky6.ui.adapters.TicketAdapter;
import com.cydedor.lucky6.ui.adapters.TopDrawAdapter;
import com.cydedor.lucky6.ui.adapters.models.draw.TopBarBallItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.TicketItem;
import com.cydedor.lucky6.ui.presenters.LuckyStreamPresenter;
import com.cydedor.models.lucky.DrawResult;
import com.cydedor.models.lucky.DrawSequence;
import com.cydedor.models.lucky.Lucky6Number;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The Lucky 6 draw as it runs: the round, the balls drawn so far in the top strip, and the user's
 * tickets of the round, whose rows mark the drawn numbers.
 */
public class Lucky6StreamActivity extends RootActivity implements LuckyStreamPresenter.View {

    @Inject
    LuckyStreamPresenter presenter;

    private TextView roundNumber;
    private RecyclerView ballsList;
    private TopDrawAdapter topDrawAdapter;
    private TicketAdapter ticketAdapter;
    /**
     * Every ball shown in the top strip, in order of arrival. The adapter always gets a copy, so
     * later adds here do not change the list it holds.
     */
    private final List<TopBarBallItem> ballItems = new ArrayList<>();
    private TextView money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky6_stream);

        ((LuckySixComponentInjector) getApplicationContext()).getLuckySixComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        roundNumber = findViewById(R.id.round_number);
        ballsList = findViewById(R.id.balls_list);
        RecyclerView ticketList = findViewById(R.id.ticket_list);

        topDrawAdapter = new TopDrawAdapter(new ArrayList<>());
        RecyclerAdapterCreator.setupHorizontalList(this, ballsList, topDrawAdapter);

        ticketAdapter = new TicketAdapter(new ArrayList<>());
        RecyclerAdapterCreator.setupVerticalList(this, ticketList, ticketAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
        // The current state is asked for before the round number is observed. Both answers come
        // back through the View methods below.
        presenter.loadCurrentState();
        presenter.observeLastRoundNumber();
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
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_lucky_ticket, menu);
        setMoneyAmountInfo(menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void setMoneyAmountInfo(Menu menu) {
        // The balance view lives in the action view of the account menu item, so money stays null
        // until the menu is built. displayBalanceInfo and displayLoginButton skip it until then.
        this.money = (TextView) menu.findItem(R.id.action_account).getActionView().findViewById(R.id.money);
        money.setOnClickListener(v -> goToLoginActivity());

        if (presenter.isSessionAlive()) {
            presenter.getUserMoney();
        } else {
            money.setText(R.string.login);
        }
    }

    /**
     * A logged-in user goes to the account screen. Others go to the login screen for a result,
     * with request code 101.
     */
    private void goToLoginActivity() {
        Intent i = new Intent();
        i.putExtra("login_action", true);
        if (presenter.isSessionAlive()) {
            i.setAction(getString(R.string.INTENT_ACCOUNT_ACTION));
            startActivity(i);
        } else {
            i.setAction(getString(R.string.INTENT_LOGIN_ACTION));
            startActivityForResult(i, 101);
        }
    }

    @Override
    public void displayCurrentBall(DrawSequence activeDrawSequence) {
        // Appends one ball. Balls leave the strip only through clearBalls or displayFirstBalls.
        ballItems.add(new TopBarBallItem(activeDrawSequence.getNumber(), activeDrawSequence.getOrdinal())
                .setBonusSigns(activeDrawSequence.getBonusSigns()));
        topDrawAdapter.setItems(new ArrayList<>(ballItems));
        topDrawAdapter.notifyDataSetChanged();
        ballsList.smoothScrollToPosition(topDrawAdapter.getItemCount());
        // Ticket rows are marked only when the sequence carries the earlier numbers. Without them
        // the marks stay as they were.
        if (activeDrawSequence.getPreviousNumbers() != null) {
            ticketAdapter.setCurrentNumbers(activeDrawSequence);
        }
    }

    @Override
    public void clearBalls() {
        ballItems.clear();
        topDrawAdapter.setItems(new ArrayList<>());
        topDrawAdapter.notifyDataSetChanged();
        // An empty list rather than null, so every ticket row loses its marks.
        ticketAdapter.setCurrentNumbers(new ArrayList<Lucky6Number>());
        ticketAdapter.notifyDataSetChanged();
    }

    @Override
    public void displayFirstBalls(List<DrawResult> mls6DrawResult) {
        // Replaces the strip with these results. Results without a number are left out of both the
        // strip and the ticket marks.
        ballItems.clear();
        List<Lucky6Number> numbers = new ArrayList<>();
        for (DrawResult result : mls6DrawResult) {
            if (result.getNumber() != null) {
                ballItems.add(new TopBarBallItem(result.getNumber(), result.getOrdinal()));
                numbers.add(result.getNumber());
            }
        }
        topDrawAdapter.setItems(new ArrayList<>(ballItems));
        topDrawAdapter.notifyDataSetChanged();
        ticketAdapter.setCurrentNumbers(numbers);
        ticketAdapter.notifyDataSetChanged();
    }

    @Override
    public void setRoundNumber(Integer integer) {
        // A null round shows an empty text and keeps the round the ticket adapter had.
        roundNumber.setText(integer != null ? String.valueOf(integer) : "");
        if (integer != null) {
            ticketAdapter.setDrawRound(integer);
        }
    }

    @Override
    public void startDrawing() {
        ballsList.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayHistory(List<TicketItem> ticketItems) {
        // Null entries are dropped, so the adapter gets only real rows.
        List<TicketItem> rows = new ArrayList<>();
        for (TicketItem item : ticketItems) {
            if (item != null) {
                rows.add(item);
            }
        }
        ticketAdapter.setRows(rows);
    }

    @Override
    public void displayBalanceInfo(double amount) {
        // money is null before the options menu is created.
        if (money != null) {
            money.setText(String.format("%s %s", moneyInputFormat.formatPayout(amount), getString(R.string.currency)));
        }
    }

    @Override
    public void displayLoginButton() {
        if (money != null) {
            money.setText(R.string.login);
        }
    }
}
