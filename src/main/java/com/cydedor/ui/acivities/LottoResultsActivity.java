package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.ui.adapters.LottoResultsAdapter;
import com.cydedor.ui.adapters.models.LottoResultItem;
import com.cydedor.ui.presenters.LottoResultsPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * The results of the lotto games' latest draws, by game (a game's row opens its draws).
 */
public class LottoResultsActivity extends RootActivity implements LottoResultsPresenter.View {

    @Inject
    LottoResultsPresenter presenter;

    private View progressBar;
    /**
     * The adapter is created with the activity and starts empty; presentItems fills it.
     */
    private final LottoResultsAdapter adapter = new LottoResultsAdapter();

    public static void launchActivity(Context context) {
        context.startActivity(new Intent(context, LottoResultsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lotto_results);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressBar = findViewById(R.id.progress_bar);
        RecyclerView content = findViewById(R.id.content);
        content.setLayoutManager(new LinearLayoutManager(this));
        content.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is attached on each resume and detached in onPause. The content is fetched
        // again every time the screen comes back.
        presenter.onResume(this);
        presenter.getContent();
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
    public void updateProgress(boolean visible) {
        // The bar uses GONE rather than INVISIBLE, so while hidden it takes no space in the
        // layout.
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void presentItems(List<LottoResultItem> mItems) {
        adapter.setItems(mItems);
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
