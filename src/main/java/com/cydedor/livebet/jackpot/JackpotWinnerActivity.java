/*
 * Shows the jackpot-win screen. It inflates its layout, installs the toolbar as an action bar with
 * an up arrow and no title, and gives the label a gradient. The amount line uses the layout's own
 * text as a format template, filled with the amount passed in the launching intent and the
 * currency string.
 */
package com.cydedor.livebet.jackpot;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cydedor.common.utility.DrawableUtils;
import com.cydedor.livebet.LiveBetRootActivity;
import com.cydedor.livebet.R;

public class JackpotWinnerActivity extends LiveBetRootActivity {

    private Toolbar toolbar;
    private TextView title;
    private TextView amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_jackpot_winner);

        this.toolbar = findViewById(R.id.toolbar);
        this.title = findViewById(R.id.live_jackpot_label);
        this.amount = findViewById(R.id.amount);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        applyHomeColor();

        DrawableUtils.gradientText(title);

        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws. A missing "message" key yields null, which String.format prints as "null".
        String jackpotAmount = getIntent().getExtras().getString("message");

        String winnerText = amount.getText().toString();
        // The template needs two %s-style slots, amount first and currency second. For example,
        // "%s %s" with "500" gives "500" followed by a space and the currency.
        winnerText = String.format(winnerText, jackpotAmount, getString(R.string.currency));
        amount.setText(winnerText);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){ onBackPressed(); }
        return super.onOptionsItemSelected(item);
    }
}
