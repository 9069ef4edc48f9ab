/*
 * Shows a menu of responsible-gambling tools, where each button opens its own screen. On each
 * resume the screen registers itself with the injected presenter and then asks it which buttons to
 * reveal. The presenter calls back the show methods, and those only ever switch a button to
 * VISIBLE. On pause the presenter drops its reference to the screen. Other screens open this one
 * through the static launch method.
 */
package com.cydedor.ui.acivities.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.ui.acivities.BetLimitActivity;
import com.cydedor.ui.acivities.DepositLimitActivity;
import com.cydedor.ui.acivities.RealityCheckActivity;
import com.cydedor.ui.acivities.SelfExcludeActivity;
import com.cydedor.ui.acivities.spend.SpendLimitActivity;

import javax.inject.Inject;

public class ResponsibleGamblingActivity extends RootActivity implements ResponsibleGamblingPresenter.View {

    /**
     * Set by the application's Dagger component in onCreate, and used only from onResume and
     * onPause.
     */
    @Inject
    ResponsibleGamblingPresenter presenter;

    private Button realityCheck;
    private Button depositLimit;
    private Button bettingLimit;
    private Button selfExclusion;
    private Button sessionLimit;
    private Button spendLimit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_responsible_gambling);

        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title is hidden and the up arrow is shown; a tap on the arrow arrives as
        // android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        applyHomeColor();

        depositLimit = findViewById(R.id.deposit_limit_button);
        spendLimit = findViewById(R.id.spend_limit_button);
        bettingLimit = findViewById(R.id.bet_limit_button);
        realityCheck = findViewById(R.id.reality_check_button);
        selfExclusion = findViewById(R.id.self_exclude_button);
        sessionLimit = findViewById(R.id.session_limit_button);

        // Each button starts its screen with this activity as the Context. The spend-limit button
        // has no show method, so nothing in this class changes its visibility from what the layout
        // gives it.
        depositLimit.setOnClickListener(view -> DepositLimitActivity.launch(this));
        spendLimit.setOnClickListener(view -> SpendLimitActivity.launch(this));
        bettingLimit.setOnClickListener(view -> BetLimitActivity.launch(this));
        realityCheck.setOnClickListener(view -> RealityCheckActivity.launch(this));
        selfExclusion.setOnClickListener(view -> SelfExcludeActivity.launch(this));
        sessionLimit.setOnClickListener(view -> SessionLimitActivity.launch(this));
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
    protected boolean homeIconAsLogo() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order matters: the view must be attached before updateVisibility, which calls
        // straight into it.
        presenter.onResume(this);
        presenter.updateVisibility();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    /**
     * Buttons are only ever made visible here, and nothing in this class hides one again, so a
     * button shown on an earlier resume stays shown.
     */
    @Override
    public void showBetLimit() {
        bettingLimit.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void showDepositLimit() {
        depositLimit.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void showSelfExclusion() {
        selfExclusion.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void showRealityCheck() {
        realityCheck.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void showSessionLimit() {
        sessionLimit.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * Starts the screen with an explicit intent that carries no extras.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ResponsibleGamblingActivity.class);
        context.startActivity(intent);
    }
}
