/*
 * Main offer screen. It lists ticket offer rows, lets the user randomize or clear a ticket and
 * open pay-in, and shows either the account balance or a login action in the toolbar. onCreate
 * wires the views, injects the presenter and the BonusJackpotScreenInterface, and adds a tab
 * listener that reloads the offer for the chosen position. onResume picks between a tabbed mode,
 * used when the presenter's isKenya returns true, and a single untabbed load at position -1. The
 * presenter calls back through the View methods to fill the list, set the counter and badge,
 * redraw rows or open pay-in.
 */
package com.cydedor.milionare.offer;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.milionare.R;
import com.cydedor.milionare.internal.MilionareComponentInjector;
import com.cydedor.milionare.offer.adapter.PredefinedTicketOfferAdapter;
import com.cydedor.milionare.offer.adapter.TicketOfferBaseHolder;
import com.cydedor.milionare.offer.adapter.items.AbstractTicketOfferItem;
import com.cydedor.milionare.offer.presenter.MilionareOfferPresenter;
import com.cydedor.milionare.ticket.MilionareTicketPayinActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

public class MilionareOfferActivity extends RootActivity implements MilionareOfferPresenter.View  {

    MilionareOfferPresenter milionareOfferPresenter;

    BonusJackpotScreenInterface bonusJackpotScreenInterface;

    /**
     * Formats with two decimals, ',' as the decimal separator and '.' grouping every three digits.
     * For example, 1234567.5 prints as "1.234.567,50", and 0.5 prints as "0,50" because of the
     * leading 0 in the pattern.
     */
    public static final DecimalFormat twoDecimalsMoney = new DecimalFormat("#0.00");
    static {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator('.');
        twoDecimalsMoney.setDecimalFormatSymbols(symbols);
        twoDecimalsMoney.setGroupingSize(3);
        twoDecimalsMoney.setGroupingUsed(true);
    }


    private RecyclerView content;
    private View bottomBar;
    private TextView count;
    private View noTicketsMessage;
    private TabLayout tabs;

    /**
     * Shown when a tab starts a load and hidden again in presentData.
     */
    private View progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_milionare_offer);

        Toolbar toolbar = findViewById(R.id.toolbar);
        content = findViewById(R.id.content);
        count = findViewById(R.id.count);
        bottomBar = findViewById(R.id.bottom_navigation);
        noTicketsMessage = findViewById(R.id.no_tickets_message);
        tabs = findViewById(R.id.tabs);
        progressBar = findViewById(R.id.progress_bar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationIcon(R.drawable.ic_mozzart_logo_small);

        ((MilionareComponentInjector)getApplicationContext()).getMilionareComponent().inject(this);

        // The list starts empty. This screen passes true to the adapter, where the other two
        // screens pass false.
        adapter = new PredefinedTicketOfferAdapter(new ArrayList<>(), true);
        content.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        content.setAdapter(adapter);

        findViewById(R.id.random).setOnClickListener(v ->
                randomClickAndOPenTicket());
        // Stays "0" until updateTicketInfo sets the real count.
        count.setText("0");
        // A disabled view does not perform clicks, so pay-in only opens once
        // ticketNavigationInfoAvailable or updateTicketInfo has enabled the bar.
        bottomBar.setOnClickListener(v -> MilionareTicketPayinActivity.openPayin(MilionareOfferActivity.this));

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection shows the spinner, requests that position's offer and empties the
                // list until presentData delivers the new rows.
                progressBar.setVisibility(View.VISIBLE);
                milionareOfferPresenter.loadOffer(tab.getPosition());
                adapter.setData(new ArrayList<>());
                // Positions 0 and 1 keep the random and clear buttons and the bottom bar. Position
                // 2, for example, sets all three to GONE and the bottom margin to zero.
                findViewById(R.id.random).setVisibility(tab.getPosition() < 2 ? View.VISIBLE : View.GONE);
                findViewById(R.id.clear_ticket).setVisibility(tab.getPosition() < 2 ? View.VISIBLE : View.GONE);
                bottomBar.setVisibility(tab.getPosition() < 2 ? View.VISIBLE : View.GONE);

                // The list's bottom margin follows the bar: _72sdp while the bar shows, zero when
                // it is gone. The cast needs the list's layout params to be FrameLayout params.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
                if(tab.getPosition() < 2) {
                    params.setMargins(0,0,0,(int) getResources().getDimension(R.dimen._72sdp));
                }else {
                    params.setMargins(0,0,0,0);
                }
                content.setLayoutParams(params);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The OK button only dismisses the dialog.
        findViewById(R.id.info).setOnClickListener(v ->
                new AlertDialog.Builder(this, R.style.DarkAlertDialog)
                .setTitle(R.string.jackpot)
                .setMessage(R.string.jackpot_info_text)
                .setPositiveButton(R.string.ok, (dialog, which) -> {})
                .show());
        findViewById(R.id.clear_ticket).setOnClickListener(v -> {milionareOfferPresenter.clearTicket();});

        checkForPartialModuleUpdate("milioner");
    }


    /**
     * The presenter changes the ticket, and then every row is redrawn so the list shows the
     * change.
     */
    public void randomClickAndOPenTicket() {
        milionareOfferPresenter.randomizeTicket();
        adapter.notifyDataSetChanged();
    }

    private PredefinedTicketOfferAdapter adapter;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_offer, menu);
        MenuItem itemBalance = menu.findItem(R.id.action_account);
        accountView = (TextView) itemBalance.getActionView();

        milionareOfferPresenter.checkSessionStatus(this, false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    public static void launchActivity(Context context) {
        Intent intent = new Intent(context, MilionareOfferActivity.class);
        // FLAG_ACTIVITY_NEW_TASK allows the screen to be started from a context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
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
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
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
        // The login click starts a fixed login action with request code 101; a missing handler is
        // only logged.
        if (accountView != null) {
            accountView.setText(R.string.common_login);
            accountView.setOnClickListener(view -> {
                try {
                    startActivityForResult(new Intent("com.cydedor.login.LOGIN_ACTION_V2"), 101);
                }catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Initialised with this activity on every resume and paused in onPause, so the two calls
        // stay paired.
        bonusJackpotScreenInterface.init(this);

        milionareOfferPresenter.onResume(this);
        milionareOfferPresenter.checkSessionStatus(this, false);
        if(milionareOfferPresenter.isKenya()) {
            tabs.setVisibility(View.VISIBLE);
            // Only tab 0 is moved. Selecting tab 1 fires onTabSelected, which loads position 1.
            // When another tab is already selected, this branch starts no load itself.
            if(tabs.getSelectedTabPosition() == 0) {
                tabs.selectTab(tabs.getTabAt(1));
            }
            bottomBar.setVisibility(View.VISIBLE);

            findViewById(R.id.random).setVisibility(View.VISIBLE);
            findViewById(R.id.info).setVisibility(View.VISIBLE);
            findViewById(R.id.clear_ticket).setVisibility(View.VISIBLE);
        }else {
            // Without tabs, the offer is requested as position -1.
            milionareOfferPresenter.loadOffer(-1);
        }

        // Recomputed after the branch, and it overrides the VISIBLE values set above.
        // getSelectedTabPosition gives -1 when no tab is selected, and -1 < 2 keeps the controls
        // shown, as in the untabbed mode.
        findViewById(R.id.random).setVisibility(tabs.getSelectedTabPosition() < 2 ? View.VISIBLE : View.GONE);
        findViewById(R.id.clear_ticket).setVisibility(tabs.getSelectedTabPosition() < 2 ? View.VISIBLE : View.GONE);
        bottomBar.setVisibility(tabs.getSelectedTabPosition() < 2 ? View.VISIBLE : View.GONE);

        // Same margin rule as in the tab listener: _72sdp for positions below 2, zero otherwise.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
        if(tabs.getSelectedTabPosition() < 2) {
            params.setMargins(0,0,0,(int) getResources().getDimension(R.dimen._72sdp));
        }else {
            params.setMargins(0,0,0,0);
        }
        content.setLayoutParams(params);
    }


    @Override
    protected void onPause() {
        super.onPause();

        bonusJackpotScreenInterface.onPause();
        milionareOfferPresenter.onPause();

        // Runs after the presenter is paused, so running row counters stop when the screen leaves
        // the foreground.
        stopCounters();
    }

    /**
     * Walks only the children currently attached to the list. For each TicketOfferBaseHolder it
     * unsubscribes the counter subscription if there is one, then sets the field to null either
     * way.
     */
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
        milionareOfferPresenter.onPause();
    }

    @Override
    public void presentData(List<AbstractTicketOfferItem> list) {
        progressBar.setVisibility(View.GONE);
        // An empty list shows the message. Otherwise the message becomes INVISIBLE rather than
        // GONE, so it keeps its space in the layout.
        noTicketsMessage.setVisibility(list.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        adapter.setData(list);
    }

    @Override
    public void ticketNavigationInfoAvailable(boolean b) {
        // The bar's enabled state and the badge drawable change together: active badge when
        // enabled, footer badge when disabled.
        bottomBar.setEnabled(b);
        if (b) {
            count.setBackgroundResource(R.drawable.drw_badge_header_count_active);
        } else {
            count.setBackgroundResource(R.drawable.drw_badge_footer);
        }
    }

    @Override
    public void updateTicketInfo(boolean isReadyToSend, int count) {
            this.count.setText(String.valueOf(count));
            bottomBar.setEnabled(isReadyToSend);
            if (!isReadyToSend) {
                this.count.setBackgroundResource(R.drawable.drw_badge_footer);
            } else {
                this.count.setBackgroundResource(R.drawable.drw_badge_background_light);
            }
            adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void goToTicket() {
        MilionareTicketPayinActivity.openPayin(this);
    }
}
