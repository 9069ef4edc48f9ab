package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityUserPanelBinding;
import com.cydedor.ui.adapters.models.TicketItem;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.UserPanelPresenter;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * The user's tickets and transactions of the last day, week or month (one tab each), grouped by
 * kind under their headers; pulling down reloads them.
 */
public class UserPanelActivity extends RootActivity implements UserPanelPresenter.View {

    private static final String EXTRA_DAYS = "DAYS";
    /**
     * Tab lengths in days, in tab order. The first is the default, and openCasinoTransactions asks
     * for the third, so reordering changes both.
     */
    private static final int[] DAYS = {1, 7, 30};

    @Inject
    UserPanelPresenter presenter;

    @Inject
    AuthUIComponent authUIComponent;

    private ActivityUserPanelBinding binding;
    private FastItemAdapter<TicketItem> adapter;
    private int days = DAYS[0];

    public static void launch(Context context) {
        context.startActivity(new Intent(context, UserPanelActivity.class));
    }

    /** The panel on the last month, where the casino's transactions are. */
    public static void openCasinoTransactions(Context context) {
        context.startActivity(new Intent(context, UserPanelActivity.class).putExtra(EXTRA_DAYS, DAYS[2]));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adapter = new FastItemAdapter<>();
        binding.container.setLayoutManager(new LinearLayoutManager(this));
        binding.container.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(() -> load(true));

        // An extra that is not in DAYS selects no tab, but it still becomes the range that gets
        // loaded.
        days = getIntent().getIntExtra(EXTRA_DAYS, DAYS[0]);
        for (int d : DAYS) {
            TabLayout.Tab tab = binding.slidingTabs.newTab().setText(String.valueOf(d)).setTag(d);
            // Tabs are added before the listener below is attached, so the initial selection loads
            // nothing; the first load comes from onResume.
            binding.slidingTabs.addTab(tab, d == days);
        }
        binding.slidingTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag is the Integer set when the tab was built; a tab added without one would
                // fail to unbox here.
                days = (int) tab.getTag();
                load(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void load(boolean refresh) {
        // Only presentTickets and showAuthenticationDialog turn the spinner off again.
        binding.swipeRefresh.setRefreshing(true);
        presenter.getUserData(new Date(), days, refresh);
    }

    @Override
    protected void onResume() {
        super.onResume();
        authUIComponent.setActivity(this);
        presenter.onResume(this);
        // Reloads on every resume without refresh; only pulling down passes true.
        load(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The auth component gets the activity in onResume and lets go of it here, so it only
        // holds it while the activity is in the foreground.
        authUIComponent.destroy();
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
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void presentTickets(List<TicketItem> tickets) {
        binding.swipeRefresh.setRefreshing(false);
        adapter.set(tickets);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showAuthenticationDialog() {
        binding.swipeRefresh.setRefreshing(false);
        authUIComponent.showAuthenticationDialog();
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
