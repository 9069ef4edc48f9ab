package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityFastCasinoLobyBinding;
import com.cydedor.ui.adapters.CasinoAdapter;
import com.cydedor.ui.adapters.models.CasinoItem;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.FastCasinoLobyPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The fast games' lobby: the games by category, searchable by name (the presenter filters);
 * pulling down reloads them.
 */
public class FastCasinoLobbyActivity extends RootActivity implements FastCasinoLobyPresenter.View {

    @Inject
    FastCasinoLobyPresenter presenter;

    @Inject
    AuthUIComponent authUIComponent;

    private ActivityFastCasinoLobyBinding binding;
    private CasinoAdapter adapter;
    private Menu menu;

    /**
     * Only starts the screen; it passes no extras, so the lobby always begins from the presenter's
     * stored query.
     */
    public static void openCasinoLoby(Context context) {
        context.startActivity(new Intent(context, FastCasinoLobbyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFastCasinoLobyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        // The presenter and auth component are injected just above; getQuery() and every listener
        // below need them set.
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar() is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.bannerSlider.setVisibility(View.GONE);

        adapter = new CasinoAdapter(new ArrayList<>());
        binding.content.setLayoutManager(new LinearLayoutManager(this));
        binding.content.setAdapter(adapter);
        // Pulling down reloads with the current query; setData stops the refresh indicator.
        binding.swipeRefresh.setOnRefreshListener(() -> presenter.loadOffer());
        // The stored query is restored before the watcher is attached, so this setText does not
        // store the query again or trigger a second load.
        binding.searchBox.setText(presenter.getQuery());
        // Clearing goes through the watcher, which stores the empty query and reloads.
        binding.searchClear.setOnClickListener(v -> binding.searchBox.setText(""));
        binding.searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit stores the query and reloads at once; the presenter applies the
                // filter.
                presenter.setQuery(s.toString());
                presenter.loadOffer();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The auth component is bound to this screen only while it is resumed; onPause destroys
        // it.
        authUIComponent.setActivity(this);
        presenter.onResume(this);
        // The spinner shows on every resume until setData hides it.
        binding.progressBar.setVisibility(View.VISIBLE);
        presenter.loadOffer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        authUIComponent.destroy();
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
        // The menu exists only from here on; calls to reloadMoney before this return without
        // effect.
        reloadMoney();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.action_account) {
            // Only a live session opens the account screen; otherwise the login dialog is shown.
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
    public void reloadMoney() {
        // The presenter can call this before the options menu is created, when menu is still null.
        if (menu == null) {
            return;
        }
        MenuItem account = menu.findItem(R.id.action_account);
        // If the account item or its action view is absent, no balance or login label is shown.
        if (account != null && account.getActionView() != null) {
            TextView money = account.getActionView().findViewById(R.id.money);
            if (presenter.isSessionAlive()) {
                // The presenter fills the money view itself.
                presenter.getUserMoney(money);
            } else {
                money.setText(R.string.login);
            }
        }
    }

    @Override
    public void setData(List<CasinoItem> casinoItems, boolean isSesionAlive) {
        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);
        adapter.setUserLoggedIn(isSesionAlive);
        adapter.setData(casinoItems);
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
