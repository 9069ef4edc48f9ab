package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityBetLimitHistoryBinding;
import com.cydedor.dto.BetLimitResponse;
import com.cydedor.ui.adapters.BetLimitHistoryListAdapter;
import com.cydedor.ui.presenters.BetLimitHistoryListPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The user's betting limits as they were set, one row each (amount, period, status, valid to).
 */
public class BetLimitHistoryListActivity extends RootActivity implements BetLimitHistoryListPresenter.View {

    @Inject
    BetLimitHistoryListPresenter presenter;

    private ActivityBetLimitHistoryBinding binding;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, BetLimitHistoryListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBetLimitHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The layout manager is set before any setData arrives; without one the list shows no
        // rows.
        binding.contentList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
        // The history is fetched again on every resume, not only when the screen is first created.
        presenter.loadHistoryList();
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
    public void updateProgress(boolean b) {
        binding.progress.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setData(ArrayList<BetLimitResponse> items) {
        // Each call swaps in a new adapter, so earlier rows are replaced, not merged.
        binding.contentList.setAdapter(new BetLimitHistoryListAdapter(items));
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
