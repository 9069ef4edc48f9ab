package com.cydedor.lucky6.ui.activities;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydedor.lucky6.R;
import com.cydedor.lucky6.internal.LuckySixComponentInjector;

/**
 * The Lucky 6 quick (Brzzi) ticket: the draft ticket's rows, played as several tickets a draw for
 * several draws in a row (a multi pay-in), with the stake a ticket; the rest as the ticket screen.
 */
public class Lucky6BrzziTicketActivity extends Lucky6TicketActivity {

    /**
     * Each options row offers 1 to this many.
     */
    private static final int MAX_TICKETS = 10;
    private static final int MAX_DRAWS = 10;

    /**
     * Both start at 1, the option addOptions marks as chosen.
     */
    private int tickets = 1;
    private int draws = 1;

    @Override
    protected int layoutRes() {
        return R.layout.activity_lucky6_brzzi_ticket;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addOptions(findViewById(R.id.top_num_of_tickets), MAX_TICKETS, value -> tickets = value);
        addOptions(findViewById(R.id.top_forward_payment), MAX_DRAWS, value -> draws = value);
    }

    @Override
    protected void inject() {
        ((LuckySixComponentInjector) getApplicationContext()).getLuckySixComponent().inject(this);
    }

    private interface OnOption {
        void chosen(int value);
    }

    /** Options 1..count as a row of choices; the first is chosen. */
    private void addOptions(LinearLayout row, int count, OnOption listener) {
        for (int i = 1; i <= count; i++) {
            // A copy, as the lambda may only capture an effectively final value.
            int value = i;
            TextView option = new TextView(this);
            option.setText(String.valueOf(i));
            option.setPadding(16, 16, 16, 16);
            option.setSelected(i == 1);
            option.setOnClickListener(v -> {
                // Only the tapped view stays selected in its row.
                for (int c = 0; c < row.getChildCount(); c++) {
                    row.getChildAt(c).setSelected(row.getChildAt(c) == v);
                }
                listener.chosen(value);
            });
            row.addView(option);
        }
    }

    /** The draft ticket for the chosen draws, the chosen number of tickets a draw. */
    @Override
    protected void pay() {
        // With no live session, authentication is started and nothing is paid.
        if (!presenter.isSessionAlive()) {
            presenter.authenticateUser();
            return;
        }
        // The amount is set before the minimum check, so it stays stored even when the payment
        // stops there.
        presenter.setNewAmount(stake());
        if (stake() < presenter.getMinimalPayInAmount()) {
            showMinAmountNotSatisfied();
            return;
        }
        // Draws first, then tickets per draw.
        presenter.startPayment(draws, tickets);
    }
}
