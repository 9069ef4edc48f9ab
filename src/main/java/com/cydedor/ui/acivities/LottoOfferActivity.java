package com.cydedor.ui.acivities;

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

import com.google.android.material.tabs.TabLayout;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.dto.LottoDraw;
import com.cydedor.ui.adapters.LottoOfferAdapter;
import com.cydedor.ui.adapters.models.LottoContentItem;
import com.cydedor.ui.presenters.LottoOfferPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The lotto offer: the games with their next draws, for today, for all days or the fast games
 * (one tab each); a draw opens its game.
 */
public class LottoOfferActivity extends RootActivity implements LottoOfferPresenter.View, LottoOfferAdapter.LottoOfferCallback {

    /** The offer's filters (tabs). */
    public static final int TODAY = 0;
    public static final int ALL_DAYS = 1;
    public static final int FAST_GAMES = 2;

    @Inject
    LottoOfferPresenter presenter;

    @Inject
    BonusJackpotScreenInterface bonusJackpotScreenInterface;

    private LottoOfferAdapter adapter;
    private View progressBar;
    private Menu menu;
    /**
     * The filter starts at TODAY and survives tab changes, so onResume reloads the tab that was
     * last shown.
     */
    private int filter = TODAY;

    public static void openLottoBetting(Context context) {
        context.startActivity(new Intent(context, LottoOfferActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lotto_offer);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressBar = findViewById(R.id.progress_bar);

        // The adapter starts empty with the initial filter; displayLottoOffer fills it once the
        // presenter answers.
        adapter = new LottoOfferAdapter(new ArrayList<>(), this, filter);
        RecyclerView contentList = findViewById(R.id.content_list);
        contentList.setLayoutManager(new LinearLayoutManager(this));
        contentList.setAdapter(adapter);

        TabLayout tabs = findViewById(R.id.tabs);
        // Each tab's tag carries its filter constant. onTabSelected casts the tag to int, so a tab
        // with no Integer tag would fail there.
        tabs.addTab(tabs.newTab().setText(R.string.today).setTag(TODAY));
        tabs.addTab(tabs.newTab().setText(R.string.all).setTag(ALL_DAYS));
        tabs.addTab(tabs.newTab().setText(R.string.fast_games).setTag(FAST_GAMES));
        // The listener is added after the tabs. Adding the first tab selects it, and that
        // selection triggers no load; the load on onResume covers the first display.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                filter = (int) tab.getTag();
                // Only a change of tab loads the offer; reselecting the current tab does nothing.
                presenter.getLottoOffer(filter, false, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        bonusJackpotScreenInterface.init(this);
        presenter.onResume(this);
        // The offer is requested again on every resume, so it is fresh after coming back from a
        // game.
        presenter.getLottoOffer(filter, false, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bonusJackpotScreenInterface.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter's timer is stopped here so it does not keep running after the screen is
        // gone.
        adapter.destroyTimer();
        presenter.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_account, menu);
        // The menu is kept for reloadMoney. Until this runs, reloadMoney returns without doing
        // anything.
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
            // The account action opens the account only with a live session; otherwise it opens
            // the login screen.
            if (presenter.isSessionAlive()) {
                MyAccountActivity.launchActivity(this);
            } else {
                LoginScreenActivity.launchWithAction(this);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void updateProgress(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayLottoOffer(ArrayList<LottoContentItem> items) {
        adapter.refreshData(items, filter);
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

    /** A draw: its game opens on it. */
    @Override
    public void setLottoGame(LottoDraw draw) {
        NewLottoGameActivity.launchGame(this, draw.getGameId(), draw.getEventId());
    }

    @Override
    public void refreshOffer() {
        // The current tab's filter is kept, but the two flags are the reverse of those used by tab
        // changes and onResume.
        presenter.getLottoOffer(filter, true, false);
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
