/*
 * Shows whether the reality check is on and lets the user toggle it through RealityCheckPresenter.
 * Until the presenter reports a status, the progress bar shows and the window ignores touches.
 * showRealityCheckStatus then stores the flag and shows the status text and the toggle button. A
 * toggle asks for the opposite of the stored flag, and the presenter answers through
 * handleRealityCheckFlagChange, handleError or showAuthenticationDialog, each of which hides the
 * progress bar first. AuthUIComponent is given this activity on resume and destroyed on pause.
 */
package com.cydedor.ui.acivities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.dto.RealityCheckResponse;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.RealityCheckPresenter;

import javax.inject.Inject;

public class RealityCheckActivity extends RootActivity implements RealityCheckPresenter.View {

    /**
     * Receives the activity in onResume and is destroyed in onPause, so showAuthenticationDialog
     * works only while the screen is resumed.
     */
    @Inject
    AuthUIComponent authUIComponent;

    @Inject
    RealityCheckPresenter presenter;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.reality_check_details)
    TextView realityCheckDetails;
    @BindView(R.id.reality_check_status)
    TextView realityCheckStatus;
    @BindView(R.id.toggle_reality_check)
    Button toggleRealityCheckButton;

    /**
     * Holds the last status the presenter reported; toggleRealityCheck sends its negation, and
     * only showRealityCheckStatus changes it.
     */
    boolean realityCheckFlag = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reality_check);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The Html.fromHtml overload that takes flags exists only from API 24 (N), so older
        // versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            realityCheckDetails.setText(Html.fromHtml(getString(R.string.reality_check_details), Html.FROM_HTML_MODE_COMPACT));
        } else {
            realityCheckDetails.setText(Html.fromHtml(getString(R.string.reality_check_details)));
        }

        // Keeps touches blocked until the first status arrives and showRealityCheckStatus unblocks
        // the window.
        showProgressBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The component has to be given the activity again on every resume, because onPause
        // destroys it.
        authUIComponent.setActivity(this);
        if (presenter != null) {
            presenter.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        authUIComponent.destroy();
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

    @OnClick(R.id.toggle_reality_check)
    public void toggleRealityCheck() {
        showProgressBar();
        // For example, with the flag true this requests false. The flag itself changes only when
        // the presenter reports back.
        presenter.toggleRealityCheck(!realityCheckFlag);
    }

    public static void launch(Activity context) {
        Intent intent = new Intent(context, RealityCheckActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showAuthenticationDialog() {
        hideProgressBar();
        authUIComponent.showAuthenticationDialog();
    }

    /**
     * The progress bar is hidden here, so after an error the window becomes touchable again and
     * the user can retry.
     */
    @Override
    public void handleError() {
        hideProgressBar();
        showDialog(getString(R.string.reality_check_change_failed), getString(R.string.reality_check));
    }

    @Override
    public void handleRealityCheckFlagChange(RealityCheckResponse realityCheckResponse) {
        // The flag and labels are updated from the response, not from the requested value, so the
        // screen shows the state the response reports.
        hideProgressBar();
        showDialog(getString(R.string.reality_check_change_success), getString(R.string.reality_check));
        showRealityCheckStatus(realityCheckResponse.isRealityCheckActivated());
    }

    @Override
    public void showRealityCheckStatus(boolean status) {
        hideProgressBar();
        // Stored before the labels are chosen, so the next toggle asks for the opposite of what is
        // now shown.
        this.realityCheckFlag = status;
        if (status) {
            realityCheckStatus.setText(getString(R.string.reality_check_status_on));
            toggleRealityCheckButton.setText(getString(R.string.turn_off_reality_check));
        } else {
            realityCheckStatus.setText(getString(R.string.reality_check_status_off));
            toggleRealityCheckButton.setText(getString(R.string.turn_on_reality_check));
        }
        realityCheckStatus.setVisibility(View.VISIBLE);
        toggleRealityCheckButton.setVisibility(View.VISIBLE);
    }

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        // Passing the same value as flag and mask turns on FLAG_NOT_TOUCHABLE and keeps the other
        // window flags; hideProgressBar clears only this flag.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }

    /**
     * Takes the message before the title, which is the order the callers above pass them in.
     */
    private void showDialog(String message, String title) {

        AlertDialog.Builder builder = new AlertDialog.Builder(RealityCheckActivity.this, R.style.DarkAlertDialog);
        // The dialog can't be cancelled and OK only dismisses it, so the activity stays open
        // afterwards.
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok_msg), (dialog, id) -> {
                    dialog.dismiss();
                })
                .setCancelable(false);
        builder.show();
    }
}
