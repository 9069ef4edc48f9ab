package com.cydedor.ui.acivities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityCasinoLobyBinding;
import com.cydedor.dto.CasinoJackpotResponse;
import com.cydedor.dto.FirebaseMessage;
import com.cydedor.ui.adapters.CasinoAdapter;
import com.cydedor.ui.adapters.InfiniteRotationAdapter;
import com.cydedor.ui.adapters.models.CasinoItem;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.CasinoLobyPresenter;
import com.cydedor.ui.views.BannerItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The casino lobby: banners, the running jackpots, and the games by category (the user's
 * favourites and last played first), searchable by name; pulling down reloads them. The casino's
 * promotion can be opened from the label above the games; a message for the user shows once.
 */
public class CasinoLobyActivity extends RootActivity implements CasinoLobyPresenter.View {

    @Inject
    CasinoLobyPresenter presenter;

    @Inject
    AuthUIComponent authUIComponent;

    @Inject
    BonusJackpotScreenInterface bonusJackpotScreenInterface;

    private ActivityCasinoLobyBinding binding;
    private CasinoAdapter adapter;
    /**
     * The full, unfiltered game list. The adapter shows either this or a filtered copy of it.
     */
    private List<CasinoItem> items = new ArrayList<>();
    private Menu menu;

    public static void openCasinoLoby(Context context) {
        context.startActivity(new Intent(context, CasinoLobyActivity.class));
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

        // The adapter starts with the empty list. setData later replaces this field, and filter
        // then hands the new list to the adapter.
        adapter = new CasinoAdapter(items);
        binding.content.setLayoutManager(new LinearLayoutManager(this));
        binding.content.setAdapter(adapter);
        // The presenter's cache is reset before the offer loads again.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            presenter.resetCache();
            presenter.loadOffer();
        });
        binding.promoLabel.setVisibility(presenter.showCasinoPromo() ? View.VISIBLE : View.GONE);
        binding.promoLabel.setText(presenter.casinoPromoLabel());
        binding.promoLabel.setOnClickListener(v -> WebViewActivity.openUrl(this, presenter.getCasinoPromoUrl(), presenter.casinoPromoLabel()));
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
                filter(s.toString());
            }
        });
    }

    /** The games whose names hold the query (all without one). */
    private void filter(String query) {
        // An empty query shows every game.
        if (TextUtils.isEmpty(query)) {
            adapter.setData(items);
            return;
        }
        List<CasinoItem> found = new ArrayList<>();
        for (CasinoItem item : items) {
            for (String text : item.queryItems()) {
                // Case-insensitive substring match on any of the item's search texts. For example,
                // "roul" finds "Roulette". Null texts are skipped, and the break keeps an item
                // from being added twice.
                if (text != null && text.toLowerCase().contains(query.toLowerCase())) {
                    found.add(item);
                    break;
                }
            }
        }
        adapter.setData(found);
    }

    @Override
    protected void onResume() {
        super.onResume();
        authUIComponent.setActivity(this);
        bonusJackpotScreenInterface.init(this);
        // The view is handed to the presenter before any load is started.
        presenter.onResume(this);
        // The offer reloads on every resume; setData hides the progress bar again.
        binding.progressBar.setVisibility(View.VISIBLE);
        presenter.loadOffer();
        if (presenter.showBanners()) {
            presenter.loadBanners();
        } else {
            binding.bannerSlider.setVisibility(View.GONE);
        }
        presenter.getMessage();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // authUIComponent gets this activity in onResume and is released here, so it holds the
        // screen only while it is in front.
        authUIComponent.destroy();
        bonusJackpotScreenInterface.onPause();
        // The slider cycles only while the screen is in front; showBanners starts it again.
        binding.bannerSlider.stopAutoCycle();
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
        // The menu is kept so reloadMoney can reach the account item. Until the menu exists,
        // reloadMoney does nothing.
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
    public void setData(List<CasinoItem> items, boolean isUserLoggedIn) {
        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);
        this.items = items;
        adapter.setUserLoggedIn(isUserLoggedIn);
        // The current search text is applied again, so a reload keeps an active filter.
        filter(binding.searchBox.getText().toString());
    }

    @Override
    public void reloadMoney() {
        if (menu == null) {
            return;
        }
        MenuItem account = menu.findItem(R.id.action_account);
        // The balance shows only when the account item has an action view. Logged out, it shows
        // the login label instead.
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
    public void showBanners(List<BannerItem> banners) {
        // An empty banner list hides the slider.
        binding.bannerSlider.setVisibility(banners.isEmpty() ? View.GONE : View.VISIBLE);
        binding.bannerSlider.populateBanners(banners);
        binding.bannerSlider.startAutoCycle();
    }

    @Override
    public void showDialog(FirebaseMessage firebaseMessage) {
        new AlertDialog.Builder(this)
                .setTitle(firebaseMessage.getTitle())
                .setMessage(firebaseMessage.getMessage())
                .setPositiveButton(R.string.ok_msg, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void presentJackpots(List<CasinoJackpotResponse> jackpotResponses) {
        // An empty jackpot list hides the rotation; each call sets a new adapter.
        binding.jackpotsList.setVisibility(jackpotResponses.isEmpty() ? View.GONE : View.VISIBLE);
        binding.jackpotsList.setAdapter(new InfiniteRotationAdapter(jackpotResponses, moneyInputFormat));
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
