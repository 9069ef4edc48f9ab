package com.cydedor.mobilecms.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.mobilecms.R;
import com.cydedor.mobilecms.home.adapter.CmsContentAdapter;
import com.cydedor.mobilecms.home.adapter.CmsContentListItem;
import com.cydedor.mobilecms.internal.MobileCmsComponentInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The bonuses the loyalty club gave the user, one row each with its amount and date; opened from
 * the loyalty home's history entry.
 */
public class LoyaltyBonusHistoryActivity extends LoyaltyCommonActivity {

    @Inject
    LoyaltyCommonPresenter presenter;

    private CmsContentAdapter adapter;
    private TextView emptyView;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, LoyaltyBonusHistoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty_bonus_history);
        ((MobileCmsComponentInjector) getApplicationContext()).getMobileCmsComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        RecyclerView content = findViewById(R.id.content);
        emptyView = findViewById(R.id.empty_view);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Starts empty; items arrive through displayBonuses.
        adapter = new CmsContentAdapter(new ArrayList<>());
        RecyclerAdapterCreator.setupVerticalList(this, content, adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
        // Reloaded on every resume, after onResume(this), so the view is attached when the history
        // arrives.
        presenter.loadBonusHistory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void displayBonuses(List<CmsContentListItem> bonuses) {
        // A null or empty list shows the empty view in place of rows.
        emptyView.setVisibility(bonuses == null || bonuses.isEmpty() ? View.VISIBLE : View.GONE);
        // Null becomes an empty list, so setItems never receives null, and the whole list is
        // redrawn.
        adapter.setItems(bonuses != null ? bonuses : new ArrayList<>());
        adapter.notifyDataSetChanged();
    }
}
