/*
 * Shows the user's fast tickets as a vertical list, and shows an empty-state view when there are
 * none. On each resume the presenter loads the tickets and hands them back through
 * presentFastTickets. That method sets this activity as every item's callback, so an item's delete
 * and colapse actions come back here. Deletes go to the presenter, and successRemoveFastTicket
 * drops the row once the presenter reports success. The presenter is attached in onResume and
 * released in onPause and onDestroy.
 */
package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.ui.adapters.models.FastTicketItem;
import com.cydedor.ui.presenters.FastTicketPreviewPresenter;

import java.util.List;

public class FastTicketPreviewActivity extends RootActivity implements FastTicketPreviewPresenter.View, FastTicketItem.ItemListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.content)
    RecyclerView content;
    @BindView(R.id.empty)
    View empty;
    /**
     * Assigned through the component's inject call in onCreate; the lifecycle methods check it for
     * null before use.
     */
    FastTicketPreviewPresenter presenter;

    private FastItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fast_ticket_preview);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        content.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter is also kept in a field, because the later callbacks replace and remove rows
        // through it rather than through the RecyclerView.
        content.setAdapter(adapter = new FastItemAdapter());
        checkForPartialModuleUpdate("fasttickets");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume(this);
            // The list is reloaded on every resume, so it is rebuilt each time the screen returns
            // to the foreground.
            presenter.loadFastTickets();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    public static void launchActivity(Context context) {
        context.startActivity(new Intent(context, FastTicketPreviewActivity.class));
    }

    @Override
    public void presentFastTickets(List<FastTicketItem> tickets) {
        for (FastTicketItem item: tickets) {
            // Each item gets this callback before it is shown, so its delete and colapse actions
            // reach this activity.
            item.setCallback(this);
        }
        adapter.setNewList(tickets);

        empty.setVisibility(tickets.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void successRemoveFastTicket(int position) {
        adapter.remove(position);

        Toast.makeText(this, R.string.success_delete, Toast.LENGTH_SHORT).show();

        // Counts what is left in the adapter rather than the original list, so removing the last
        // row brings back the empty view.
        empty.setVisibility(adapter.getAdapterItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void delete(String card, int position) {
        presenter.removeFastTicket(card, position);
    }

    @Override
    public void colapse(int position, int size) {
        // Removes the size rows that follow position and keeps the row at position itself; for
        // example, position 2 with size 3 removes rows 3, 4 and 5.
        adapter.removeItemRange(position + 1, size);
    }
}
