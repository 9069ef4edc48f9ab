package com.cydedor.lucky6.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.lucky6.R;
import com.cydedor.lucky6.internal.LuckySixComponentInjector;
import com.cydedor.lucky6.ui.adapters.ResultsAdapter;
import com.cydedor.lucky6.ui.adapters.models.results.ResultsItem;
import com.cydedor.lucky6.ui.presenters.Lucky6ResultsPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * The Lucky 6 draw results: the presenter's result rows (a header per draw that opens its balls)
 * in a list; pulling it down loads them again from the server.
 */
public class Lucky6ResultsActivity extends RootActivity implements Lucky6ResultsPresenter.View {

    /**
     * Set by the injection in onCreate, before any lifecycle call below uses it.
     */
    @Inject
    Lucky6ResultsPresenter presenter;

    private RecyclerView contentList;
    private SwipeRefreshLayout swipeRefresh;
    private ResultsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky6_results);

        ((LuckySixComponentInjector) getApplicationContext()).getLuckySixComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        contentList = findViewById(R.id.content_list);
        swipeRefresh = findViewById(R.id.swipe_refresh);

        adapter = new ResultsAdapter();
        RecyclerAdapterCreator.setupVerticalList(this, contentList, adapter);

        // A pull asks loadResults(true), while onResume asks loadResults(false). Either spinner
        // stops only in showResults or showError.
        swipeRefresh.setOnRefreshListener(() -> presenter.loadResults(true));
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
        // The spinner is switched on by hand because this load is not a user pull. showResults or
        // showError turn it off.
        swipeRefresh.setRefreshing(true);
        presenter.loadResults(false);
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
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showResults(List<ResultsItem> tickets) {
        swipeRefresh.setRefreshing(false);
        // The adapter shows exactly the list the presenter sends, replacing the old rows.
        adapter.setItems(tickets);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String error) {
        swipeRefresh.setRefreshing(false);
        // A null message falls back to the no_data text, so the snackbar is never given null.
        Snackbar.make(contentList, error != null ? error : getString(R.string.no_data), Snackbar.LENGTH_LONG).show();
    }
}
