/*
 * Screen that lists the player's bonus jackpots and lets them collect the total. It injects the
 * presenter, asks it to load on creation and acts as its View, while the collect button carries
 * the jackpot as its tag. Depending on the market, a tap opens a freebet dialog whose accept
 * callback collects with betting and casino amounts, or collects at once via the old call.
 */
package com.cydedor.ui.acivities.bonus;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.common.notifications.jackpot.BonusJackpotComponent;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.models.bonus.BonusJackpot;
import com.cydedor.ui.acivities.bonus.adapter.BonusJackpotAdapter;
import com.cydedor.ui.acivities.bonus.adapter.BonusJackpotItem;
import com.cydedor.ui.dialogs.FreebetDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BonusJackpotsActivity extends RootActivity implements BonusJackpotPresenter.View, FreebetDialog.FreebetListener {

    @Inject
    BonusJackpotPresenter presenter;

    @Inject
    MoneyInputFormat moneyInputFormat;

    @Inject
    MarketConfig marketConfig;
    private RecyclerView content;

    private BonusJackpotAdapter adapter;
    private View bonusCollect;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes after setContentView and before any presenter use below; presenter,
        // money format and market config are null until it runs.
        setContentView(R.layout.activity_bonus_jackpots);
        ((WolfgangApplication) getApplicationContext()).
                getWolfgangApplicationComponent().inject(this);

        toolbar = this.findViewById(R.id.toolbar);
        content = this.findViewById(R.id.content);
        bonusCollect = findViewById(R.id.bonus_collect);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        applyHomeColor();

        // The adapter starts empty; rows arrive later through displayItems.
        adapter = new BonusJackpotAdapter(new ArrayList<>());
        RecyclerAdapterCreator.setupVerticalList(this, content, adapter);

        // Results come back through the presenter, which holds this activity as its view from
        // onResume, not from here.
        presenter.loadBonusJackpots();

        bonusCollect.setOnClickListener(v -> {
            // The tag is set by bindCollect once the jackpot has loaded, so taps before that do
            // nothing.
            if (v.getTag() != null) {
                BonusJackpot bonusJackpot = (BonusJackpot) v.getTag();
                if (presenter.isFreebetDialogEnabled()) {
                    launchFreebetDialog(bonusJackpot);
                } else {
                    presenter.collectBonusOld(bonusJackpot);
                }

            }
        });
    }

    private void launchFreebetDialog(BonusJackpot bonusJackpot) {
        Dialog dialog = new FreebetDialog(this, moneyInputFormat, this, bonusJackpot);
        dialog.show();
        // The dialog window is sized to 90% of the screen each way, e.g. 1080 px wide gives 972,
        // and the size is set after show.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.90);
        dialog.getWindow().setLayout(width, height);
    }


    @Override
    protected boolean homeIconAsLogo() {
        return false;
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
        presenter.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void showError() {
        Snackbar.make(content, R.string.error_communication, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void collectedBonus() {
        // Clears BonusJackpotComponent's shared instance before showing the success message.
        BonusJackpotComponent.INSTANCE.clear();
        Snackbar.make(content, R.string.bonus_is_collected, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void bindCollect(BonusJackpot bonusJackpot) {
        // The jackpot goes into the button tag for the click handler, and the label reads the
        // collect string plus the formatted sum.
        bonusCollect.setTag(bonusJackpot);
        ((TextView) bonusCollect).setText(
                String.format(getString(R.string.collect) + " %s", moneyInputFormat.formatPayout(bonusJackpot.getSumValue())));
    }

    @Override
    public void finishBonus() {
        finish();
    }

    @Override
    public void displayItems(List<BonusJackpotItem> list) {
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAccepted(BonusJackpot jackpot, double bettingAmount, double casinoAmount) {
        presenter.collectBonus(jackpot, bettingAmount, casinoAmount);
    }

    @Override
    public void onDeclined() {

    }

    @Override
    public void changeAgain(BonusJackpot bonusJackpot) {
        launchFreebetDialog(bonusJackpot);
    }
}
