package com.cydedor.livebet;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.BaseActivity;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.livebet.adapters.TicketMatchAdapter;
import com.cydedor.livebet.dialogs.InfoDialog;
import com.cydedor.livebet.presenters.LiveBetTicketPresenter;
import com.cydedor.livebet.ticket.BetRow;
import com.cydedor.livebet.ticket.Ticket;
import com.cydedor.livebet.ticket.TicketData;
import com.cydedor.livebet.ticket.rules.BasicCalculationRule;
import com.cydedor.livebet.ticket.rules.GermaniaLiveBetCalculationRule;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The v1 live ticket: its rows as the live offer changes them, the stake, the quota, tax, bonus and
 * payout (the market's calculation rule, as TicketCalculationsModule picks the calculator), the
 * odds-change acceptance, and the pay-in; inactive matches are reported before paying.
 */
public class LiveBetTicketActivity extends BaseActivity implements LiveBetTicketPresenter.View {

    /**
     * Injected in onCreate before the first presenter call; nothing touches it earlier.
     */
    @Inject
    LiveBetTicketPresenter presenter;

    private TicketMatchAdapter adapter;
    private EditText amount;
    private TextView quota;
    private TextView payInTax;
    private TextView bonus;
    private TextView payout;
    private CheckBox acceptAllOdds;
    private CheckBox acceptHigherOdds;
    private Button payin;
    private ProgressBar progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_bet_ticket);
        ((MozzartApplication) getApplicationContext()).getLiveBetComponent().inject(this);
        initGui();

        amount = findViewById(R.id.amount);
        quota = findViewById(R.id.quota);
        payInTax = findViewById(R.id.payin_tax);
        bonus = findViewById(R.id.bonus);
        payout = findViewById(R.id.payout);
        acceptAllOdds = findViewById(R.id.accept_all_odds);
        acceptHigherOdds = findViewById(R.id.accept_higher_odds);
        payin = findViewById(R.id.payin);
        progress = findViewById(R.id.payin_progress);
        RecyclerView rows = findViewById(R.id.ticket_rows);

        // Starts with no rows; they arrive through displayPreview and displayChanges.
        adapter = new TicketMatchAdapter(new ArrayList<>());
        RecyclerAdapterCreator.setupVerticalList(this, rows, adapter);

        // The market's calculation rule, picked as TicketCalculationsModule picks the calculator.
        presenter.setRule(getResources().getInteger(R.integer.dependency_ticket_calculations) == 8
                ? new GermaniaLiveBetCalculationRule() : new BasicCalculationRule());
        // Rule and view are both set before the first loads at the end of onCreate.
        presenter.setParent(this);

        // The decimal keyboard may type a comma or a dot; cash() accepts either.
        amount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The figures are recalculated only when the stake field loses focus, not on each
        // keystroke.
        amount.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                presenter.getTicketData(cash());
            }
        });
        payin.setOnClickListener(v -> pay());
        findViewById(R.id.clear_ticket).setOnClickListener(v -> {
            presenter.clearTicket();
            finish();
        });

        // These run with whatever the field holds now; empty text reaches the presenter as 0
        // through cash().
        presenter.convertTicket(cash());
        presenter.loadLiveTicketChanges(cash());
        presenter.getTicketData(cash());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    /**
     * onlyTicket is ignored: every refresh recalculates the figures from the current stake.
     */
    @Override
    public void refresh(boolean onlyTicket) {
        presenter.getTicketData(cash());
    }

    @Override
    public void refreshUserState() {
        presenter.getTicketData(cash());
    }

    /**
     * The stake as typed, with a comma read as a decimal point: "2,50" gives 2.5. Empty or
     * unreadable text, such as "1,234.5" (which becomes "1.234.5"), gives 0.
     */
    private double cash() {
        try {
            return Double.parseDouble(amount.getText().toString().replace(',', '.'));
        } catch (Exception e) {
            return 0;
        }
    }

    /** Pays the ticket once every match on it is still live; otherwise says which are not. */
    private void pay() {
        // An empty ticket does nothing: no dialog and no request.
        if (presenter.isTicketEmpty()) {
            return;
        }
        // The payment is not sent while any match is inactive; only the dialog shows.
        if (!presenter.checkIfMatchesAreActive()) {
            new InfoDialog(this, presenter.getMessageForInactiveMatchesDialog(), presenter.getHeaderForInactiveMathesDialog()).show();
            return;
        }
        presenter.makePayment(cash());
    }

    // ---- LiveBetTicketPresenter.View

    @Override
    public void displayError(String s) {
        // Pay-in comes back on after an error, so the user can try again.
        payin.setEnabled(true);
        Toast.makeText(this, s, Toast.LENGTH_LONG).show();
    }

    @Override
    public void displayError(int errorOnPayin) {
        payin.setEnabled(true);
        // Here the argument is a string resource id, which Toast resolves.
        Toast.makeText(this, errorOnPayin, Toast.LENGTH_LONG).show();
    }

    @Override
    public void displayChanges(Ticket ticket) {
        // The adapter and the presenter each get their own copy of the rows, then the figures
        // follow with the current stake.
        adapter.refresh(new ArrayList<BetRow>(ticket.getBetRows()));
        presenter.refreshTicket(new ArrayList<BetRow>(ticket.getBetRows()));
        presenter.getTicketData(cash());
    }

    @Override
    public void displayPreview(Ticket ticket) {
        adapter.refresh(new ArrayList<BetRow>(ticket.getBetRows()));
        // A stake of 0 or less leaves the field alone. Locale.US writes "2.50" with a dot, which
        // cash() reads back.
        if (ticket.getAmount() > 0) {
            amount.setText(String.format(Locale.US, "%.2f", ticket.getAmount()));
        }
    }

    @Override
    public void displayTicketData(TicketData ticketData) {
        // The default locale may print a comma; these fields are only shown and never parsed back.
        quota.setText(String.format(Locale.getDefault(), "%.2f", ticketData.getQuota()));
        payInTax.setText(String.format(Locale.getDefault(), "%.2f", ticketData.getPayInTax()));
        bonus.setText(String.format(Locale.getDefault(), "%.2f", ticketData.getBonusAmount()));
        payout.setText(String.format(Locale.getDefault(), "%.2f", ticketData.getPayOutTotalAfterTax()));
    }

    /** One match is left: the stake goes to the single-match minimum. */
    @Override
    public void changeCashToMinimumForSingle() {
        // The resource text is read back through cash(); text that is not a number makes the stake
        // 0.
        amount.setText(getString(R.string.sport_min_cash_single));
        presenter.getTicketData(cash());
    }

    @Override
    public void dismissProgress() {
        progress.setVisibility(View.GONE);
        payin.setEnabled(true);
    }

    @Override
    public void displaySuccess() {
        Toast.makeText(this, R.string.ticket_paid_success_message, Toast.LENGTH_LONG).show();
        // After a successful pay-in the ticket is cleared and the screen closes.
        presenter.clearTicket();
        finish();
    }

    @Override
    public void reportSuccess() {
        // Pay-in stays off after a success; only displayError, reportError and dismissProgress
        // turn it back on.
        payin.setEnabled(false);
    }

    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
        // Off during the request, so a second tap cannot send a second payment.
        payin.setEnabled(false);
    }

    @Override
    public void reportError() {
        payin.setEnabled(true);
    }

    @Override
    public boolean isAcceptingAllOdds() {
        // Read from the check box when asked; the activity keeps no copy of this state.
        return acceptAllOdds.isChecked();
    }

    @Override
    public boolean isAcceptingOnlyHigherOdds() {
        return acceptHigherOdds.isChecked();
    }
}
