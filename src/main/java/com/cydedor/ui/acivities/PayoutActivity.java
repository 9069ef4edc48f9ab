/*
 * Shows the payout methods a user can choose from and, for some user groups, replaces that list
 * with a verification prompt. onCreate binds the views, gets the PayoutPresenter from the
 * application's Dagger component, and sets up the vertical list and the toolbar. onResume attaches
 * this activity to the presenter as its View, rebuilds the list adapter and branches on the
 * presenter's groupation id. The presenter calls back through the View methods to open
 * verification, to show a not-verified dialog or to show a success dialog. The
 * AccountReportingInterface methods send payin and payout metric events, and onDestroy releases
 * the presenter.
 */
package com.cydedor.ui.acivities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.screens.account.UploadDocumentActivity;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.ui.adapters.PayinPayoutMethodAdapter;
import com.cydedor.ui.presenters.PayoutPresenter;
import com.cydedor.ui.utils.AccountReportingInterface;
import com.cydedor.ui.views.SpaceItemDecorator;

import javax.inject.Inject;

public class
PayoutActivity extends RootActivity implements AccountReportingInterface, PayoutPresenter.View {

    /**
     * List of payout methods. The unverified branch of onResume hides it, leaving only the notice
     * and the submit button visible.
     */
    @BindView(R.id.content)
    RecyclerView container;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.not_verified)
    TextView notVerified;
    @BindView(R.id.submit)
    Button submit;
    /**
     * Stays null until the inject call in onCreate, so any use of the presenter has to come after
     * that call.
     */
    @Inject
    PayoutPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payout);
        // Binding has to happen before the RecyclerView and toolbar setup below, because those
        // fields stay null until ButterKnife fills them.
        ButterKnife.bind(this);
        WolfgangApplication app = (WolfgangApplication) getApplicationContext();
        app.getWolfgangApplicationComponent().inject(this);
        container.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Puts a fixed gap between rows, sized in pixels from the small item margin dimension.
        container.addItemDecoration(new SpaceItemDecorator(getResources().getDimensionPixelSize(R.dimen.item_space_margin_small)));
        setSupportActionBar(toolbar);
        // The action bar can be null when the theme provides none, so the up arrow and the hidden
        // title are set only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        applyHomeColor();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this activity as the presenter's view before asking it for any data, so later
        // callbacks such as openVerification reach this screen.
        presenter.onResume(this);
        // A new adapter is built on every resume, so the list shows the presenter's current
        // methods again after the user returns from verification.
        container.setAdapter(new PayinPayoutMethodAdapter(presenter.getPayoutMethodsAvailable(), false));
        // Ids 3 and 14 share one branch that checks verification right here. Ids 6 and 8 hand the
        // check to the presenter, which answers through the View callbacks. Any other id leaves
        // the list shown unchanged.
        switch (presenter.getGroupationId()) {
            case 3:
            case 14:
                if (presenter.userNotVerified()) {
                    notVerified.setVisibility(View.VISIBLE);
                    submit.setVisibility(View.VISIBLE);
                    submit.setOnClickListener(v -> {
                        // When isGermania or isColombia is true, the button opens the in-app
                        // verification flow; otherwise it opens the document upload screen.
                        if (presenter.isGermania() || presenter.isColombia()) {
                            UserVerificationActivity.launchVerification(getContext());
                        } else {

                            UploadDocumentActivity.launch(PayoutActivity.this);
                        }
                    });
                    notVerified.setText(getString(R.string.error_verification, presenter.getDisplayName()));
                    container.setVisibility(View.GONE);
                }
                break;
            case 6:
                presenter.checkBosnianUserVerification();
                break;
            case 8:
                presenter.checkGermaniaNeedsVerification();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void launchActivity(Context context) {
        Intent intent = new Intent(context, PayoutActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void logPayin(String channel, String status) {
        // Builds an event keyed ACCOUNT_MONEY_PAYIN with the channel and status as attributes and
        // passes it to the emitter; logPayout has the same shape with the payout key.
        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("ACCOUNT_MONEY_PAYIN")
                .withAttribute("Channel", channel)
                .withAttribute("Status", status));
    }

    @Override
    public void logPayout(String channel, String status) {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("ACCOUNT_MONEY_PAYOUT")
                .withAttribute("Channel", channel)
                .withAttribute("Status", status));
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, which the submit listener in onResume also passes when it
        // launches verification.
        return this;
    }

    @Override
    public void openVerification() {
        UserVerificationActivity.launchVerification(this);
        // Finishing after the launch means that going back from verification does not return here,
        // and the check runs again the next time the screen opens.
        finish();
    }

    @Override
    public void openVerificationAgain(String status) {
        // Works like openVerification but also passes the status string to the verification
        // screen.
        UserVerificationActivity.launchVerification(this, status);
        finish();
    }

    @Override
    public void showUserNotVerified() {
        // Cancel leaves the screen through onBackPressed. Here only isGermania selects the in-app
        // flow, and every other user goes to document upload.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DarkAlertDialog);
        builder.setTitle(getString(R.string.reservation_failed))
                .setMessage(getString(R.string.user_not_verified_error))
                .setNegativeButton(getString(R.string.cancel_button), (dialog, which) -> {
                    onBackPressed();
                    dialog.dismiss();
                })
                .setPositiveButton(getString(R.string.verify_account), (dialog, which) -> {
                    if (presenter.isGermania()) {
                        UserVerificationActivity.launchVerification(PayoutActivity.this);
                    } else {
                        UploadDocumentActivity.launch(PayoutActivity.this);
                    }
                    dialog.dismiss();
                })
                .setCancelable(true);
        builder.show();
    }

    @Override
    public void showSuccessMessage() {
        // The dialog can't be cancelled, so OK is the only way out, and OK always finishes the
        // activity.
        new androidx.appcompat.app.AlertDialog.Builder(PayoutActivity.this, R.style.DarkAlertDialog)
                .setTitle(R.string.user_verification_title_success)
                .setMessage(R.string.user_verification_success)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    finish();
                })
                .setCancelable(false)
                .show();
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
