package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityCasinoLobyBinding;
import com.cydedor.dto.CasinoJackpotResponse;
import com.cydedor.ui.adapters.InfiniteRotationAdapter;
import com.cydedor.ui.adapters.models.LiveCasinoItem;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.LiveCasinoPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * The live casino's lobby: its tables (a tap opens the game) under the running jackpots; pulling
 * down reloads them.
 */
public class LiveCasinoLobyActivity extends RootActivity implements LiveCasinoPresenter.View {

    @Inject
    LiveCasinoPresenter presenter;

    @Inject
    AuthUIComponent authUIComponent;

    @Inject
    BonusJackpotScreenInterface bonusJackpotScreenInterface;

    private ActivityCasinoLobyBinding binding;
    private FastItemAdapter<LiveCasinoItem> adapter;
    private Menu menu;

    public static void openCasinoLoby(Context context) {
        context.startActivity(new Intent(context, LiveCasinoLobyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCasinoLobyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.title.setText(R.string.live_casino);
        // The shared lobby layout's banner, promo, search and filter are not used here.
        binding.bannerSlider.setVisibility(View.GONE);
        binding.promoLabel.setVisibility(View.GONE);
        binding.searchBox.setVisibility(View.GONE);
        binding.searchClear.setVisibility(View.GONE);
        binding.bottomFilter.setVisibility(View.GONE);

        adapter = new FastItemAdapter<>();
        binding.content.setLayoutManager(new GridLayoutManager(this, 2));
        binding.content.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(() -> presenter.loadCasinoGames());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause: these are attached to this screen on every resume and released on
        // every pause.
        authUIComponent.setActivity(this);
        bonusJackpotScreenInterface.init(this);
        presenter.onResume(this);
        binding.progressBar.setVisibility(View.VISIBLE);
        // The games reload on every resume with the spinner shown; setCasinoGames hides the
        // spinner and the pull-to-refresh indicator.
        presenter.loadCasinoGames();
    }

    @Override
    protected void onPause() {
        super.onPause();
        authUIComponent.destroy();
        bonusJackpotScreenInterface.onPause();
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
        // The menu can be created after onResume, so the balance is loaded again once the item
        // exists.
        reloadMoney();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.action_account) {
            // A logged-in user opens the account screen; anyone else gets the login dialog.
            if (presenter.isSessionAlive()) {
                MyAccountActivity.launchActivity(this);
            } else {
                authUIComponent.showAuthenticationDialog();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setCasinoGames(List<LiveCasinoItem> casinoGames) {
        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);
        adapter.set(casinoGames);
    }

    @Override
    public void reloadMoney() {
        // Nothing to fill before the menu exists; onCreateOptionsMenu calls this again.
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
    public void presentJackpots(List<CasinoJackpotResponse> body) {
        // An empty list hides the jackpot row, but the adapter is still replaced.
        binding.jackpotsList.setVisibility(body.isEmpty() ? View.GONE : View.VISIBLE);
        binding.jackpotsList.setAdapter(new InfiniteRotationAdapter(body, moneyInputFormat));
    }

    @Override
    public void showAuthenticationDialog() {
        authUIComponent.showAuthenticationDialog();
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
