package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.dto.LottoTicketPayInResponseWrapper;
import com.cydedor.models.payments.LottoPayInResponse;
import com.cydedor.ui.adapters.holders.LottoTicketResponseVH;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.LottoTicketResponsesPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The answers to a lotto ticket paid for several rounds: one row per round's ticket (its status,
 * potential payout and message), under the user's balance.
 */
public class LottoTicketResponsesActivity extends RootActivity implements LottoTicketResponsesPresenter.View {

    /** The payment's answers handed over by {@link #launch}; they are no extra. */
    private static LottoTicketPayInResponseWrapper pendingResponses;

    @Inject
    LottoTicketResponsesPresenter presenter;

    @Inject
    AuthUIComponent authUIComponent;

    private List<LottoPayInResponse> responses = new ArrayList<>();
    private Menu menu;

    /**
     * The answers are handed over through a static field, not the Intent, so they are never
     * parcelled. Only the last value set before onCreate is used. A screen recreated later finds
     * the field cleared and shows an empty list.
     */
    public static void launch(Context context, LottoTicketPayInResponseWrapper responses) {
        pendingResponses = responses;
        context.startActivity(new Intent(context, LottoTicketResponsesActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lotto_ticket_responses);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A null wrapper or a null list keeps the empty list, so the adapter counts zero rows
        // rather than failing.
        if (pendingResponses != null && pendingResponses.getResponses() != null) {
            responses = pendingResponses.getResponses();
        }
        // Cleared straight away so the static does not hold the answers past this screen, and a
        // later creation does not show them again.
        pendingResponses = null;

        RecyclerView content = findViewById(R.id.content);
        content.setLayoutManager(new LinearLayoutManager(this));
        content.setAdapter(new RecyclerView.Adapter<LottoTicketResponseVH>() {
            @NonNull
            @Override
            public LottoTicketResponseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new LottoTicketResponseVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lotto_ticket_response, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull LottoTicketResponseVH holder, int position) {
                LottoPayInResponse response = responses.get(position);
                holder.status.setText(response.getStatus());
                holder.payout.setText(moneyInputFormat.formatPayout(response.getPotentialPayment()));
                holder.message.setText(response.getMessage());
            }

            @Override
            public int getItemCount() {
                return responses.size();
            }
        });
        findViewById(R.id.close).setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The auth component is bound on resume and released on pause, so its dialog belongs to
        // this screen only while it is in front.
        authUIComponent.setActivity(this);
        presenter.onResume(this);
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
        // Called from here because reloadMoney does nothing until the menu exists.
        reloadMoney();
        return true;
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
    public void reloadMoney() {
        // Without a menu or a live session the balance view is left as inflated. Unlike the other
        // screens, it is not set to the login text.
        if (menu == null || !presenter.isSessionAlive()) {
            return;
        }
        MenuItem account = menu.findItem(R.id.action_account);
        if (account != null && account.getActionView() != null) {
            presenter.getUserMoney((TextView) account.getActionView().findViewById(R.id.money));
        }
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
