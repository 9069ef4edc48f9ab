package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.dto.OmegaBonusInfo;
import com.cydedor.ui.presenters.BonusListPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The user's casino bonuses, one row each: name, amount, what has been wagered and the expiry
 * date.
 */
public class BonusListActivity extends RootActivity implements BonusListPresenter.View {

    /** The bonuses handed over by {@link #launch}; they are no extra. */
    private static ArrayList<OmegaBonusInfo> pendingBonuses;

    @Inject
    BonusListPresenter presenter;

    private ArrayList<OmegaBonusInfo> bonuses = new ArrayList<>();

    public static void launch(Context context, ArrayList<OmegaBonusInfo> bonuses) {
        // The list travels through a static field, not the Intent, and is taken only by the next
        // onCreate.
        pendingBonuses = bonuses;
        context.startActivity(new Intent(context, BonusListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bonus_list);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The field is cleared once taken, so a later creation without launch shows an empty list
        // rather than the previous bonuses.
        if (pendingBonuses != null) {
            bonuses = pendingBonuses;
            pendingBonuses = null;
        }
        // The presenter gets the same list that is shown below.
        presenter.loadBalanceInfo(bonuses);

        List<String> rows = new ArrayList<>();
        for (OmegaBonusInfo bonus : bonuses) {
            // One row per bonus: name, then "amount / wagered", then the expiry date on a third
            // line. The date line is left out when there is no expiry.
            rows.add(bonus.getName() + "\n" + moneyInputFormat.formatPayout(bonus.getAmount())
                    + " / " + moneyInputFormat.formatPayout(bonus.getAmountWagered())
                    + (bonus.getExpiryDate() != null ? "\n" + bonus.getExpiryDate().getDate() : ""));
        }
        ListView content = findViewById(R.id.content);
        content.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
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
    protected boolean homeIconAsLogo() {
        return false;
    }
}
