package com.cydedor.milionare.ticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.milionare.R;
import com.cydedor.milionare.internal.MilionareComponentInjector;
import com.cydedor.milionare.ticket.adapter.MilionareTicketAdapter;
import com.cydedor.milionare.ticket.adapter.items.AbstractTicketRowItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The Jackpot Millionaire ticket before pay-in (opened from the offer screens' ticket bar): its
 * rows, the stake, the payout it gives and the pay-in action.
 */
public class MilionareTicketPayinActivity extends RootActivity implements PredefinedTicketPayinPresenter.View {

    @Inject
    PredefinedTicketPayinPresenter presenter;

    @Inject
    MoneyInputFormat moneyInputFormat;

    private MilionareTicketAdapter adapter;
    private TextView accountView;
    private EditText amount;
    private TextView payout;
    private Button payin;
    private ProgressBar progress;

    public static void openPayin(Context context) {
        context.startActivity(new Intent(context, MilionareTicketPayinActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_milionare_ticket_payin);
        ((MilionareComponentInjector) getApplicationContext()).getMilionareComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        RecyclerView content = findViewById(R.id.content);
        accountView = findViewById(R.id.account_view);
        amount = findViewById(R.id.amount);
        payout = findViewById(R.id.payout);
        payin = findViewById(R.id.payin);
        progress = findViewById(R.id.progress);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adapter = new MilionareTicketAdapter(new ArrayList<>());
        content.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        content.setAdapter(adapter);

        amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (amount.hasFocus() && !TextUtils.isEmpty(s)) {
                    presenter.setAmount(moneyInputFormat.parse(s.toString()));
                }
            }
        });
        payin.setOnClickListener(v -> presenter.payIn());
        findViewById(R.id.clear_ticket).setOnClickListener(v -> {
            presenter.clearTicket();
            onBackPressed();
        });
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
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void displayRows(List<AbstractTicketRowItem> rows) {
        adapter.setData(rows);
    }

    @Override
    public void removeRow(int adapterPosition) {
        if (adapterPosition >= 0) {
            adapter.removePosition(adapterPosition);
        }
    }

    @Override
    public void displayCalculation(String stake, String payoutValue, boolean ticketValid) {
        if (!amount.hasFocus()) {
            amount.setText(stake);
        }
        payout.setText(payoutValue);
        payin.setEnabled(ticketValid);
    }

    @Override
    public void displayPaymentInProgress() {
        progress.setVisibility(View.VISIBLE);
        payin.setEnabled(false);
    }

    @Override
    public void displaySuccessPayment(String ticketId) {
        progress.setVisibility(View.GONE);
        Toast.makeText(this, getString(R.string.ticket_paid_success_message), Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void paymentFailed(String message) {
        progress.setVisibility(View.GONE);
        payin.setEnabled(true);
        Toast.makeText(this, message != null ? message : getString(R.string.payment_not_accepted), Toast.LENGTH_LONG).show();
    }

    @Override
    public void displayLoginAction() {
        accountView.setText(R.string.common_login);
        accountView.setOnClickListener(v -> launchLoginActivity());
    }

    @Override
    public void displayBalance(String balance) {
        accountView.setText(balance);
        accountView.setOnClickListener(v -> startActivityForResult(new Intent(getString(R.string.INTENT_ACCOUNT_ACTION)), 101));
    }

    @Override
    public void launchLoginActivity() {
        startActivityForResult(new Intent(getString(R.string.INTENT_LOGIN_ACTION)), 101);
    }
}
