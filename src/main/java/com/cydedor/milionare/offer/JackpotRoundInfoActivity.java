/*
 * Shows the tickets of one jackpot round in a vertical list that the activity disables.
 * openDetails starts the screen with the round id as the "ROUND_ID" extra. onCreate sets up the
 * toolbar, injects the presenter and attaches an adapter over an empty list. Every onResume hands
 * the activity to the presenter and asks it to load that round; the rows come back through
 * presentData, which replaces the adapter's data. onPause and onDestroy pass the lifecycle on to
 * the presenter.
 */
package com.cydedor.milionare.offer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.common.screens.RootActivity;
import com.cydedor.milionare.R;
import com.cydedor.milionare.internal.MilionareComponentInjector;
import com.cydedor.milionare.offer.adapter.PredefinedTicketOfferAdapter;
import com.cydedor.milionare.offer.adapter.items.AbstractTicketOfferItem;
import com.cydedor.milionare.offer.presenter.JackpotRoundInfoPresenter;

import java.util.ArrayList;
import java.util.List;

public class JackpotRoundInfoActivity extends RootActivity implements JackpotRoundInfoPresenter.View {

    JackpotRoundInfoPresenter presenter;

    private RecyclerView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jackpot_round_info);

        Toolbar toolbar = findViewById(R.id.toolbar);
        content = findViewById(R.id.content);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        ((MilionareComponentInjector)getApplicationContext()).getMilionareComponent().inject(this);
        // The component call just above fills presenter, so it has to run here in onCreate, ahead
        // of onResume, which reads that field. The list starts empty, and the rows only arrive
        // later through presentData.
        adapter = new PredefinedTicketOfferAdapter(new ArrayList<>(), false);
        content.setEnabled(false);
        content.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        content.setAdapter(adapter);
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }

    /**
     * The id travels as the "ROUND_ID" extra that onResume reads back, so both keys must match.
     */
    public static void openDetails(Context context, String roundId) {
        Intent intent = new Intent(context, JackpotRoundInfoActivity.class);
        intent.putExtra("ROUND_ID", roundId);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The activity is handed over as the presenter's View before the load is requested. The
        // round is reloaded on every resume, not only the first, and a missing extra gives a null
        // id.
        presenter.onResume(this);
        presenter.loadRound(getIntent().getStringExtra("ROUND_ID"));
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
        // The toolbar's up arrow arrives as android.R.id.home and is handled as a back press.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Assigned in onCreate, so it exists before any presentData call from the presenter, which
     * only starts in onResume.
     */
    private PredefinedTicketOfferAdapter adapter;

    @Override
    public void presentData(List<AbstractTicketOfferItem> list) {
        // Replaces whatever rows were shown with the presenter's list.
        adapter.setData(list);
    }
}
