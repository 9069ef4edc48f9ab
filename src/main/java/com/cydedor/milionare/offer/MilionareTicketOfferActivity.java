/*
 * Shows one ticket, loaded by the code passed as the "CODE" extra, in a list that the activity
 * disables. It has a random button and a bottom bar that opens pay-in. Each onResume hands the
 * activity to the presenter, checks the session, loads the ticket for the code and applies the
 * ticket rules, in that order. The presenter answers through presentData, updateTicketInfo,
 * ticketNavigationInfoAvailable, refreshList and navigateToTicket. The toolbar account item shows
 * the balance or a login action, depending on which display method the presenter calls.
 */
package com.cydedor.milionare.offer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.common.screens.RootActivity;
import com.cydedor.milionare.R;
import com.cydedor.milionare.internal.MilionareComponentInjector;
import com.cydedor.milionare.offer.adapter.PredefinedTicketOfferAdapter;
import com.cydedor.milionare.offer.adapter.TicketOfferBaseHolder;
import com.cydedor.milionare.offer.adapter.items.AbstractTicketOfferItem;
import com.cydedor.milionare.offer.presenter.MilionareTicketOfferPresenter;
import com.cydedor.milionare.ticket.MilionareTicketPayinActivity;

import java.util.ArrayList;
import java.util.List;

public class MilionareTicketOfferActivity extends RootActivity implements MilionareTicketOfferPresenter.View {

    MilionareTicketOfferPresenter milionareTicketOfferPresenter;

    private RecyclerView content;
    private View bottomBar;
    private TextView count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_milionare_offer);

        Toolbar toolbar = findViewById(R.id.toolbar);
        content = findViewById(R.id.content);
        count = findViewById(R.id.count);
        bottomBar = findViewById(R.id.bottom_navigation);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        ((MilionareComponentInjector)getApplicationContext()).getMilionareComponent().inject(this);

        // The list starts empty with a false adapter flag, and the list view itself is disabled.
        adapter = new PredefinedTicketOfferAdapter(new ArrayList<>(), false);
        content.setEnabled(false);
        content.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        content.setAdapter(adapter);

        // The bottom bar only performs this click once the presenter has enabled it through
        // updateTicketInfo or ticketNavigationInfoAvailable.
        bottomBar.setOnClickListener(v -> MilionareTicketPayinActivity.openPayin(MilionareTicketOfferActivity.this));
        findViewById(R.id.random).setOnClickListener(v -> randomClickAndOPenTicket());
        count.setText("0");
    }

    /**
     * The presenter changes the ticket, and then every row is redrawn so the list shows the
     * change.
     */
    public void randomClickAndOPenTicket() {
        milionareTicketOfferPresenter.randomizeTicket();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();

        milionareTicketOfferPresenter.onResume(this);

        // Read again on every resume, so a missing extra passes a null code to loadTicketByCode.
        String code = getIntent().getStringExtra("CODE");
        milionareTicketOfferPresenter.checkSessionStatus(this, false);
        milionareTicketOfferPresenter.loadTicketByCode(code);

        milionareTicketOfferPresenter.setRulesForTicket();
    }

    @Override
    protected void onPause() {
        super.onPause();

        milionareTicketOfferPresenter.onPause();

        // Same walk as in the offer screen. Only attached rows have their counter subscriptions
        // cancelled and set to null.
        stopCounters();
    }

    public void stopCounters() {
        for (int i = 0; i < content.getChildCount(); i++) {
            if(content.getChildViewHolder(content.getChildAt(i)) instanceof TicketOfferBaseHolder) {
                TicketOfferBaseHolder holder = (TicketOfferBaseHolder) content.getChildViewHolder(content.getChildAt(i));
                if(holder.counterObservableSubscription != null) {
                    holder.counterObservableSubscription.unsubscribe();
                }
                holder.counterObservableSubscription = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        milionareTicketOfferPresenter.onPause();
    }

    private PredefinedTicketOfferAdapter adapter;

    @Override
    public void presentData(List<AbstractTicketOfferItem> abstractTicketOfferItems) {
        adapter.setData(abstractTicketOfferItems);
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void ticketNavigationInfoAvailable(boolean b) {
        bottomBar.setEnabled(b);
        if (b) {
            count.setBackgroundResource(R.drawable.drw_badge_header_count_active);
        } else {
            count.setBackgroundResource(R.drawable.drw_badge_footer);
        }
    }

    @Override
    public void updateTicketInfo(boolean isReadyToSend, int count) {
        // Same badge rule as the offer screen, but without redrawing rows. Row changes reach the
        // list only through refreshList or presentData.
        this.count.setText(String.valueOf(count));
        bottomBar.setEnabled(isReadyToSend);
        if (!isReadyToSend) {
            this.count.setBackgroundResource(R.drawable.drw_badge_footer);
        } else {
            this.count.setBackgroundResource(R.drawable.drw_badge_background_light);
        }
    }

    @Override
    public void navigateToTicket() {
        MilionareTicketPayinActivity.openPayin(MilionareTicketOfferActivity.this);
    }

    /**
     * The code travels as the "CODE" extra that onResume reads back, so both keys must match.
     */
    public static void openTicketOfferDetails(Context context, String code) {
        Intent intent = new Intent(context, MilionareTicketOfferActivity.class);
        intent.putExtra("CODE", code);
        context.startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_offer, menu);
        MenuItem itemBalance = menu.findItem(R.id.action_account);
        accountView = (TextView) itemBalance.getActionView();

        // accountView only exists from here on. Checking the session again lets the balance or
        // login action reach it.
        milionareTicketOfferPresenter.checkSessionStatus(this, false);

        return true;
    }

    private TextView accountView;
    @Override
    public void displayBalance(String balance) {
        if (accountView != null) {
            try {
                accountView.setText(balance);
                accountView.setOnClickListener(view -> {
                    try {
                        startActivityForResult(new Intent(getString(R.string.INTENT_ACCOUNT_ACTION)), 101);
                    } catch (Exception e) {
                        e.printStackTrace();
                        displayLoginAction();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                displayLoginAction();
            }
        }
    }

    @Override
    public void displayLoginAction() {
        if (accountView != null) {
            accountView.setText(R.string.common_login);
            accountView.setOnClickListener(view -> startActivityForResult(new Intent("com.cydedor.login.LOGIN_ACTION_V2"), 101));
        }
    }
}
