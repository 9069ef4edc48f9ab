/*
 * Screen that lists the pay-in methods and reports card payment results. onCreate binds views,
 * injects the presenter and market config, and sets up the list and toolbar. Each onResume hands
 * the activity to the presenter, rebuilds the list adapter and runs the presenter's checks. The
 * presenter answers through the View methods below with dialogs, toasts, verification screens and
 * metric events, and onDestroy notifies it.
 */
package com.cydedor.ui.acivities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.adapters.PayinPayoutMethodAdapter;
import com.cydedor.ui.presenters.PayinPresenter;
import com.cydedor.ui.utils.AccountReportingInterface;
import com.cydedor.ui.views.SpaceItemDecorator;

import javax.inject.Inject;

/**
 * Implements the presenter's View so its callbacks land here, and AccountReportingInterface for
 * the logPayin and logPayout metric hooks.
 */
public class PayinActivity extends RootActivity implements PayinPresenter.View, AccountReportingInterface {

    @Inject
    PayinPresenter presenter;

    @BindView(R.id.content)
    RecyclerView container;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    MarketConfig marketConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payin);
        // Views are bound before injection and before container is configured below; container
        // stays null until ButterKnife.bind runs.
        ButterKnife.bind(this);
        ((WolfgangApplication)getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        container.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        container.addItemDecoration(new SpaceItemDecorator(getResources().getDimensionPixelSize(R.dimen.item_space_margin_small)));

        // setSupportActionBar must come first; until a toolbar is set, getSupportActionBar can
        // return null and the next two calls would throw.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        applyHomeColor();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
        // A new adapter is built on every resume, so the methods the presenter reports then
        // replace the previous list.
        PayinPayoutMethodAdapter adapter = new PayinPayoutMethodAdapter(presenter.getPayinMethodsAvailable(), true, marketConfig);
        container.setAdapter(adapter);

        // True only when started through launchActivityForCardPaymentResult. The extra is reset on
        // the same intent, so a later resume does not check again. Touches stay blocked until
        // showDialog or showError clears the flag.
        if (getIntent().getBooleanExtra(CHECK_CARD_PAYMENT_STATUS, false)) {
            getIntent().putExtra(CHECK_CARD_PAYMENT_STATUS, false);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            presenter.checkCardPaymentTransactionStatus();
        }
        presenter.checkFirstAndLastNameProvided();
        // This check runs only when the presenter reports the feature enabled; the name check
        // above runs on every resume.
        if(presenter.isIxrerexVerificationEnabled()){
            presenter.checkGermaniaNeedsVerification();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    public static void launchActivity(Context context){
        Intent intent = new Intent(context, PayinActivity.class);
        context.startActivity(intent);
    }

    /**
     * Intent extra key; true asks for a card payment status check on the next resume.
     */
    private static final String CHECK_CARD_PAYMENT_STATUS = "CHECK_CARD_PAYMENT_STATUS";

    public static void launchActivityForCardPaymentResult(Context context){
        Intent intent = new Intent(context, PayinActivity.class);
        intent.putExtra(CHECK_CARD_PAYMENT_STATUS, true);
        context.startActivity(intent);
    }

    @Override
    public void showSuccessfullTransactionStatus(String debitUrNo, String totalPaid, long token) {
        // Format arguments in order: amount paid, the presenter's currency, the token as text,
        // then debitUrNo; the success and failure strings must take them in that order.
        String message = String.format(
                getString(R.string.transaction_status_message_success),
                totalPaid,
                presenter.getCurrency(),
                String.valueOf(token),
                debitUrNo);

        showDialog(
                message,
                getString(R.string.successful_transaction)
        );
    }

    @Override
    public void showFailedTransactionStatus(String debitUrNo, String totalPaid, long token) {
        String message = String.format(
                getString(R.string.transaction_status_message_failed),
                totalPaid,
                presenter.getCurrency(),
                String.valueOf(token),
                debitUrNo);

        showDialog(
                message,
                getString(R.string.failed_transaction)
        );
    }

    @Override
    public void showUnknownTransactionStatus() {
        showDialog(
                getString(R.string.transaction_status_message_unknown),
                getString(R.string.unknown_transaction_status)
        );
    }

    /**
     * Shared by all three transaction status callbacks. It lifts the touch block set in onResume,
     * and setCancelable(false) leaves OK as the only way to close the dialog.
     */
    private void showDialog(String message, String title) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DarkAlertDialog);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok_msg), (dialog, id) -> {
                    dialog.dismiss();
                })
                .setCancelable(false);
        builder.show();
    }

    @Override
    public void showError() {
        // Also lifts the touch block, so a failed status request does not leave the screen
        // unresponsive.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        Toast.makeText(this, getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPersonalDataDialog() {
        // Inflated without a parent; the dialog attaches it through setView and the two name
        // fields are read from it on OK.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_name_and_surname, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DarkAlertDialog);
        builder.setTitle(R.string.verify_account);
        builder.setView(view);
        // The empty listener only makes the OK button appear; its real handler is installed after
        // show. Cancel closes the whole screen.
        builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> {});
        builder.setNegativeButton(R.string.cancel, (dialogInterface, i) -> finish());
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialog.show();

        // Replaces the default listener so the dialog stays open until both names are filled in
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String typedFirstName = ((EditText)view.findViewById(R.id.first_name)).getText().toString();
            String typedLastName = ((EditText)view.findViewById(R.id.last_name)).getText().toString();
            // Both fields must be non-empty, though text of only spaces passes. If either is empty
            // the click does nothing and the dialog stays open.
            if (!TextUtils.isEmpty(typedFirstName) && !TextUtils.isEmpty(typedLastName)) {
                presenter.saveFirstAndLastName(typedFirstName, typedLastName);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void openVerification() {
        // finish() removes this screen, so backing out of verification does not return here.
        UserVerificationActivity.launchVerification(this);
        finish();
    }

    @Override
    public void openErrorVerificationAgain(String message) {
        UserVerificationActivity.launchVerification(this, message);
        finish();
    }

    @Override
    public void logPayin(String channel, String status) {
        // The two metric keys differ only in PAYIN versus PAYOUT; channel and status go in
        // unchanged as attributes.
        MetricEvent.Builder event = new MetricEvent.Builder()
                .key("ACCOUNT_MONEY_PAYIN")
                .withAttribute("Channel", channel)
                .withAttribute("Status", status);
        MetricEmitter.logMetricEvent(event);
    }

    @Override
    public void logPayout(String channel, String status) {
        MetricEvent.Builder event = new MetricEvent.Builder()
                .key("ACCOUNT_MONEY_PAYOUT")
                .withAttribute("Channel", channel)
                .withAttribute("Status", status);
        MetricEmitter.logMetricEvent(event);
    }

    @Override
    public void showSuccessMessage() {
        // Pressing OK closes this screen as well as the dialog.
        new androidx.appcompat.app.AlertDialog.Builder(PayinActivity.this, R.style.DarkAlertDialog)
                .setTitle(R.string.user_verification_title_success)
                .setMessage(R.string.user_verification_success)
                .setPositiveButton(R.string.ok, (dialog, which) -> finish())
                .setCancelable(false)
                .show();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
