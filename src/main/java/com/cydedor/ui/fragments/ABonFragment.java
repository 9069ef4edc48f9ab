/*
 * Shows a form where the user enters a payment code and submits it to the presenter, optionally
 * after a reCAPTCHA check through SafetyNet and with an optional casino bonus voucher. submit runs
 * the local checks in dataValid and then calls the presenter. The presenter answers through
 * showResponse, showError or the session callbacks, and each of these hides the progress bar
 * again. Two static fields hold the typed code and the reCAPTCHA token, so their values outlive
 * any single fragment instance or view. onCreateView must bind the views and inject dependencies
 * before anything else, and onResume registers the fragment with the presenter each time it
 * resumes.
 */
package com.cydedor.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.material.snackbar.Snackbar;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.acivities.LoginScreenActivity;
import com.cydedor.ui.presenters.ABonPresenter;
import com.cydedor.ui.presenters.SMSPayinPresenter;

public class ABonFragment extends Fragment implements ABonPresenter.View{

    /**
     * Both fields are static. stringCode keeps the typed code across the reCAPTCHA round trip, and
     * showResponse clears it.
     */
    private static String stringCode = "";
    /**
     * Holds the reCAPTCHA token after a successful check. Non-null means the check passed; submit
     * sends it, and showResponse and showError reset it to null.
     */
    private static String userResponseToken;

    @BindView(R.id.container)
    View container;

    @BindView(R.id.not_robot)
    AppCompatCheckBox notRobot;

    @BindView(R.id.payment_info)
    TextView paymentInfo;

    @BindView(R.id.tisak_info)
    TextView taxView12;

    @BindView(R.id.trilix_info)
    TextView taxView13;

    @BindView(R.id.code)
    EditText code;

    @BindView(R.id.min)
    TextView min;

    @BindView(R.id.icon)
    ImageView icon;

    @BindView(R.id.bonus_holder)
    View bonusHolder;

    @BindView(R.id.bonus_betting_chk)
    CheckBox bonusBetting;

    @BindView(R.id.bonus_casino_chk)
    CheckBox bonusCasino;

    @BindView(R.id.wont_activate_chk)
    CheckBox bonusNone;

    @BindView(R.id.casino_bonus_voucher)
    View casinoVoucherHolder;

    @BindView(R.id.bonus_casino_voucher_input)
    EditText casinoBonusVoucher;

    @BindView(R.id.accept_terms)
    AppCompatCheckBox acceptTerms;

    @Inject
    MoneyInputFormat moneyInputFormat;

    @Inject
    ABonPresenter presenter;

    /**
     * Not bound with ButterKnife because it is looked up in the host activity's layout, not in
     * this fragment's view.
     */
    ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_a_bon_payin, container, false);

        // Must run before any bound field is touched below; the fields are null until binding.
        ButterKnife.bind(this ,view);

        ((WolfgangApplication)getActivity().getApplicationContext())
                .getWolfgangApplicationComponent()
                .inject(this);

        // Writes back the code saved before a reCAPTCHA check, or an empty string if none was
        // saved.
        code.setText(stringCode);
        code.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Submits on a hardware Enter key-down or the keyboard's Done action; returning false
            // reports the event as not consumed.
            if ((keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN)
                    || actionId == EditorInfo.IME_ACTION_DONE) {
                submit();
            }
            return false;
        });

        progressBar = getActivity().findViewById(R.id.progress_bar);

        // From API N the flags overload of fromHtml is used; older versions only have the
        // single-argument form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            paymentInfo.setText(Html.fromHtml(getString(R.string.germania_a_bon_payin_info_text), 0x3f));
        } else {
            paymentInfo.setText(Html.fromHtml(getString(R.string.germania_a_bon_payin_info_text)));
        }
        // Makes links inside the HTML info text respond to taps.
        paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());

        icon.setImageResource(R.drawable.ic_a_bon);

        // A token left over from an earlier check shows the box as already ticked, so the user
        // does not have to verify again.
        if(userResponseToken != null)
            this.notRobot.setChecked(true);

        TextView betting = (TextView) view.findViewById(R.id.bonus_betting_label);
        betting.setText(HtmlCompat.fromHtml(getString(R.string.bonus_betting_label), 0));

        TextView casino = (TextView) view.findViewById(R.id.bonus_casino_label);
        casino.setText(HtmlCompat.fromHtml(getString(R.string.bonus_casino_label), 0));

        TextView wont = (TextView) view.findViewById(R.id.wont_activate_label);
        wont.setText(HtmlCompat.fromHtml(getString(R.string.bonus_wont_label), 0));

        return view;
    }

    @OnClick(R.id.submit)
    public void submit(){

        if(dataValid()) {
            // The progress bar stays visible until one of the presenter callbacks hides it.
            progressBar.setVisibility(View.VISIBLE);
            // An empty voucher field is sent as null rather than as an empty string.
            presenter.submit(this.code.getText().toString(), userResponseToken, !TextUtils.isEmpty(casinoBonusVoucher.getText().toString())?casinoBonusVoucher.getText().toString():null);
        }
    }

    /**
     * Runs the checks in order and stops at the first failure with a message: the code is missing,
     * the robot box is visible but unticked, or the terms box is visible but unticked. A hidden
     * checkbox is never required.
     */
    private boolean dataValid(){

        if (TextUtils.isEmpty(code.getText().toString())) {
            Snackbar.make(container, R.string.sms_no_input, Snackbar.LENGTH_SHORT).show();
            return false;
        }

        if(notRobot.getVisibility() == View.VISIBLE && !notRobot.isChecked()){
            Snackbar.make(container, R.string.must_confirm_not_robot, Snackbar.LENGTH_SHORT).show();
            return false;
        }
        if(acceptTerms.getVisibility() == View.VISIBLE && !acceptTerms.isChecked()){
            Toast.makeText(getContext(), R.string.error_accepting_terms, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @OnClick(R.id.not_robot)
    public void iAmNotRobot(){
        // Ticking starts verification, and the box stays ticked while it runs. Unticking just
        // keeps it unticked.
        if(this.notRobot.isChecked()){

            // The code is copied to the static field so it can be written back into the input once
            // verification succeeds.
            stringCode = this.code.getText().toString();
            SafetyNet.getClient(getContext()).verifyWithRecaptcha("RECAPTCHA_SITE_KEY_PLACEHOLDER")
                    .addOnSuccessListener(response -> {

                        Log.d("CAPTCHA", "Success!");

                        code.setText(stringCode);

                        // Stored in the static field so that submit can send it.
                        userResponseToken = response.getTokenResult();

        }).addOnFailureListener(e -> {
                // Unticking on failure makes dataValid block submission until the user verifies
                // again.
                this.notRobot.setChecked(false);

                // The fragment may already be detached when the callback runs, and then no toast
                // is shown.
                if(getContext() != null)
                Toast.makeText(getContext(), R.string.error_communication, Toast.LENGTH_SHORT).show();

            // An ApiException carries a status code, which is turned into a readable name for the
            // log.
            if (e instanceof ApiException) {
                    Log.d("CAPTCHA",
                            "Error: " + CommonStatusCodes
                                    .getStatusCodeString(((ApiException) e).getStatusCode()));
                } else {
            Log.d("CAPTCHA", "Error: " + e.getMessage());
        } });
        }else this.notRobot.setChecked(false);
    }

    @Override
    public void showResponse(int message) {
        // After every completed submission the verification state is reset, so the next submission
        // needs a new check and starts with an empty saved code.
        this.notRobot.setChecked(false);
        stringCode = "";
        userResponseToken = null;
        progressBar.setVisibility(View.GONE);
        // A message of 0 only resets the state and shows no dialog.
        if(message!=0){
            // Chooses the title by comparing resolved texts case-insensitively. If the message
            // text matches the success text, the title is successful_transaction; any other
            // message gets failed_transaction.
            if(getString(R.string.success_sms_payin).equalsIgnoreCase(getString(message))) {
                showDialog(getString(message), getString(R.string.successful_transaction));
            } else {
                showDialog(getString(message), getString(R.string.failed_transaction));
            }
        }
    }

    @Override
    public void showError() {
        // Unlike showResponse, stringCode is kept, so the saved code is not cleared here.
        this.notRobot.setChecked(false);
        userResponseToken = null;

        progressBar.setVisibility(View.GONE);

        showDialog(getString(R.string.connection_error), getString(R.string.failed_transaction));

    }

    @Override
    public void showAuthenticationDialog() {

        // Clears FLAG_NOT_TOUCHABLE in case the window was made untouchable, so the dialog can
        // receive taps.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(),
                R.style.DarkAlertDialog);
        alertDialog
                .setTitle(getString(R.string.failed_transaction))
                .setMessage(getString(R.string.session_expired))
                .setNegativeButton(getString(R.string.cancel_button),
                        (dialog, which) -> {
                            progressBar.setVisibility(View.GONE);

                            dialog.dismiss();
                        })
                .setPositiveButton(getString(R.string.log_me_in), (dialog, which) -> {
                    dialog.dismiss();
                    progressBar.setVisibility(View.VISIBLE);
                    // The result comes back through authenticationSuccessful or
                    // authenticationFailed, and both hide the progress bar again.
                    presenter.validateSession(getContext());
                })
                .setCancelable(true);
        alertDialog.show();
    }

    @Override
    public void authenticationSuccessful() {
        progressBar.setVisibility(View.GONE);
        Snackbar.make(container, getString(R.string.login_success), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void authenticationFailed() {
        progressBar.setVisibility(View.GONE);
        Snackbar.make(container, getString(R.string.login_failed), Snackbar.LENGTH_SHORT).show();

        // After showing the failure message, this opens the login screen.
        LoginScreenActivity.launchWithAction(getActivity());
    }

    /**
     * Hides the progress bar and restores touch before building the dialog. The dialog is not
     * cancelable, so only OK closes it.
     */
    private void showDialog(String message, String title){
        progressBar.setVisibility(View.GONE);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        final android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(getActivity(),
                R.style.DarkAlertDialog);
        alertDialog
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok_msg),
                        (dialog, whichButton) -> {
                            dialog.dismiss();
                        })
                .setCancelable(false);
        alertDialog.show();
    }

    @Override
    public void setVisibility(SMSPayinPresenter.SMSVisibility visibility) {

        // Each flag can only hide its view and never shows it again, so a view hidden once stays
        // hidden while this view exists.
        if(!visibility.minAmountVisible){
            min.setVisibility(View.INVISIBLE);
        }
        if(!visibility.notRobotVisible){
            notRobot.setVisibility(View.GONE);
        }
        if(!visibility.captchaVisible){
            notRobot.setVisibility(View.GONE);
        }
    }

    @Override
    public void enableAdministrativeTax(double tax, int paymentOption) {}

    @Override
    public void onResume() {
        super.onResume();
        // Registers this fragment as the presenter's view on every resume, before the presenter is
        // queried below.
        presenter.onResume(this);

        // The bonus section is only shown here and is never hidden again.
        if(presenter.hasCasinoWageringBonus()){
            bonusHolder.setVisibility(View.VISIBLE);
        }

        presenter.isAdministrativeTaxEnabled(3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where injection never ran, for example if onCreateView was not reached.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @OnCheckedChanged(R.id.bonus_casino_chk)
    public void casinoTrigger(CompoundButton button){
        casinoVoucherHolder.setVisibility(button.isChecked()?View.VISIBLE:View.GONE);
        if(button.isChecked()) {
            bonusBetting.setChecked(false);
            bonusNone.setChecked(false);
        }
    }

    @OnCheckedChanged(R.id.wont_activate_chk)
    public void wontCheck(CompoundButton button){
        if(button.isChecked()){
            bonusBetting.setChecked(false);
            bonusCasino.setChecked(false);
        }
    }

    @OnCheckedChanged(R.id.bonus_betting_chk)
    public void bettingCheck(CompoundButton button){
        if(button.isChecked()){
            bonusNone.setChecked(false);
            bonusCasino.setChecked(false);
        }
    }

    @OnClick(R.id.terms)
    public void showTerms(){
        // Opens the terms page in whatever app handles ACTION_VIEW for a web address.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://aircash.eu/opci-uvjeti/opci-uvjeti-poslovanja-a-bon-elektronicki-novac/"));
        getContext().startActivity(browserIntent);
    }
}
