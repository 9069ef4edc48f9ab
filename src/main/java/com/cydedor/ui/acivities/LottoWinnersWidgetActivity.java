package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityLottoWinnersBinding;
import com.cydedor.ui.adapters.holders.LottoWinnerAdapter;
import com.cydedor.ui.adapters.models.WinnerItem;
import com.cydedor.ui.presenters.LottoWinnersPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * The lotto's winning tickets of the week, the month or the year (the tabs below); a ticket opens
 * its details. Pulling down reloads them.
 */
public class LottoWinnersWidgetActivity extends RootActivity implements LottoWinnersPresenter.View {

    /**
     * Indexed by tab position: 0 is week, 1 is month, 2 is year. A new tab needs a matching entry
     * here, in the same order.
     */
    private static final String[] PERIODS = {"week", "month", "year"};

    @Inject
    LottoWinnersPresenter presenter;

    private ActivityLottoWinnersBinding binding;
    private String period = PERIODS[0];
    private Menu menu;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, LottoWinnersWidgetActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLottoWinnersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        binding.contentList.setLayoutManager(new LinearLayoutManager(this));
        // Pull-down passes true, while tab changes and resume pass false. What the flag does is
        // the presenter's concern.
        binding.swipeRefresh.setOnRefreshListener(() -> presenter.refreshListData(period, true));
        TabLayout tabs = findViewById(R.id.tabs);
        // A layout without tabs leaves the period at week.
        if (tabs != null) {
            tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Clamped so a position past the list maps to the last period. For example, a
                    // fourth tab (position 3) gives "year" instead of throwing.
                    period = PERIODS[Math.min(tab.getPosition(), PERIODS.length - 1)];
                    presenter.refreshListData(period, false);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
        // Runs on every resume with the current period, after the view is handed to the presenter,
        // so a returning user sees a fresh list.
        presenter.refreshListData(period, false);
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
    public void presentList(List<WinnerItem> list) {
        // Stops the pull-down spinner. Each list gets a new adapter rather than updating the old
        // one.
        binding.swipeRefresh.setRefreshing(false);
        binding.contentList.setAdapter(new LottoWinnerAdapter(moneyInputFormat, list));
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
    protected boolean homeIconAsLogo() {
        return false;
    }
}
