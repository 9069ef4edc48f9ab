/*
 * Collects a one-time SMS code for account activation and hands it to the injected presenter,
 * which reports back through the View callbacks implemented below. The username and phone number
 * arrive as launch-intent extras and are reread from getIntent() on every presenter call. The
 * presenter is attached in onResume and detached in onPause. While the screen is resumed and
 * RECEIVE_SMS is granted, an inner receiver parses incoming messages, fills the code field and
 * submits automatically. The user can also type the code, request a resend, or enter a new phone
 * number in a dialog.
 */
package com.cydedor.ui.acivities;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.ui.presenters.OTPVerificationPresenter;

import javax.inject.Inject;

public class OTPCodeVerificationActivity extends RootActivity implements OTPVerificationPresenter.View {

    private EditText otpCode;
    private View progress;
    private Button submit;
    private OTPReceiver receiver;
    /**
     * Limits the permission prompt to once per activity instance, so a denial does not re-prompt
     * on every onResume; a recreated activity starts with false again.
     */
    private boolean permissionRequested;

    @Inject
    OTPVerificationPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        ButterKnife.bind(this);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(R.string.activate_club);
        actionBar.setDisplayHomeAsUpEnabled(true);
        otpCode = (EditText) findViewById(R.id.otp);
        submit = (Button) findViewById(R.id.submit);
        findViewById(R.id.change_phone).setOnClickListener(view -> {
            final EditText phone = new EditText(this);
            phone.setText("+381");
            phone.setInputType(InputType.TYPE_CLASS_PHONE);
            // Puts the cursor after the prefix so typing appends to it.
            Selection.setSelection(phone.getText(), phone.getText().length());
            // Keeps the country prefix from being removed
            phone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Resetting the text here fires this watcher again, but the new text starts
                    // with the prefix, so the reset does not loop.
                    if(!editable.toString().startsWith("+381")){
                        phone.setText("+381");
                        Selection.setSelection(phone.getText(), phone.getText().length());
                    }
                }
            });
            new AlertDialog.Builder(this, R.style.DarkAlertDialog)
                    .setTitle(R.string.change_phone)
                    .setView(phone)
                    .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                        if(!TextUtils.isEmpty(phone.getText().toString())){
                            // The username comes from the launch extras, while the number comes
                            // from the dialog rather than from the PHONE_NUMBER extra.
                            presenter.changePhoneNumber(getIntent().getStringExtra("USERNAME"), phone.getText().toString(), true);
                        } else {
                            Toast.makeText(this, "Neispravan broj telefona", Toast.LENGTH_SHORT).show();
                        }
                    })
                    .setNegativeButton(R.string.cancel, (dialogInterface, i) -> {})
                    .show();
        });
        findViewById(R.id.send_again).setOnClickListener(view -> {
            presenter.sendAgain(getIntent().getStringExtra("USERNAME"), getIntent().getStringExtra("PHONE_NUMBER"));
        });
        submit.setOnClickListener(view -> {
            // Clears any earlier error first, so a stale message does not stay once a non-empty
            // code is sent.
            otpCode.setError(null);
            String code = otpCode.getText().toString();
            if(!TextUtils.isEmpty(code)){
                presenter.sendCode(getIntent().getStringExtra("USERNAME"), code);
            } else {
                otpCode.setError(getString(R.string.fields_can_not_be_empty));
            }
        });

        progress = findViewById(R.id.progress_bar);
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED; registering from a click or from onResume would throw.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    setupBroadcastReceiver();
                } else {
                    Toast.makeText(this, R.string.sms_permission, Toast.LENGTH_SHORT).show();
                }
            });

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);

        // After the user grants the permission, both the launcher callback and the next onResume
        // can reach setupBroadcastReceiver; its null check keeps the receiver from being
        // registered twice.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED) {
            setupBroadcastReceiver();
        } else if (!permissionRequested) {
            permissionRequested = true;
            requestPermissionLauncher.launch(Manifest.permission.RECEIVE_SMS);
        }
    }

    private void setupBroadcastReceiver() {
        // A non-null receiver means it is already registered, since onPause and onDestroy null it
        // right after unregistering.
        if (receiver != null) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        receiver = new OTPReceiver();
        registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Detaches the view so presenter results are not delivered while the screen is paused;
        // onResume attaches it again.
        presenter.onDestroy();
        if(receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        // Guarded by the null check because onPause normally unregistered the receiver already,
        // and unregistering twice would throw.
        if(receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * The extra keys written here must match the ones read in onCreate and in OTPReceiver.
     */
    public static void launch(Context context, String username, String phoneNumber){
        Intent intent = new Intent(context, OTPCodeVerificationActivity.class);
        intent.putExtra("USERNAME", username);
        intent.putExtra("PHONE_NUMBER", phoneNumber);
        context.startActivity(intent);
    }

    @Override
    public void showError(@StringRes int messageResource) {
        Toast.makeText(this, messageResource, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success() {
        Toast.makeText(this, R.string.success_registering, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showProgress(boolean shown) {
        // Relies on progress being assigned in onCreate, which runs before onResume attaches the
        // presenter.
        progress.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void successChangePhone() {
        Toast.makeText(this, "Poslat je kod na novi broj telefona", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void successResend() {
        Toast.makeText(this, "Ponovo je poslat SMS kod na Vas broj telefona", Toast.LENGTH_SHORT).show();
    }

    // Reads the code from an incoming SMS, fills it in and submits it
    class OTPReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again even though the filter lists only this action.
            if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
                try {
                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        try {
                            // One SMS can arrive as several PDUs; each one is parsed, and each one
                            // that parses can fill the field and call sendCode.
                            Object[] pdus = (Object[]) bundle.get("pdus");
                            SmsMessage[] msgs = new SmsMessage[pdus.length];
                            for (int i = 0; i < msgs.length; i++) {
                                msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                                msgs[i].getOriginatingAddress();
                                String message = msgs[i].getMessageBody();
                                // Keeps the text between the first ':' and the last "Kod" and
                                // trims it. For example, "x: 4821 Kod" gives "4821". If "Kod" is
                                // missing, lastIndexOf returns -1 and substring throws; the catch
                                // below then drops this message and any later PDUs.
                                message = message.substring(message.indexOf(":") + 1, message.lastIndexOf("Kod")).trim();
                                // parseInt throws on non-digit text, so only a numeric code
                                // reaches the field and the presenter. The field shows the parsed
                                // form, so "0042" appears as "42", while sendCode receives the
                                // trimmed text "0042".
                                String number = "" + Integer.parseInt(message);
                                otpCode.setText(number);
                                presenter.sendCode(getIntent().getStringExtra("USERNAME"), message);
                            }
                        } catch (Exception e) {
                            // Parsing failures are only logged, so an SMS that is not a code
                            // leaves the field unchanged and the user can still type the code by
                            // hand.
                            e.printStackTrace();
                        }
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }

        }
    }
}
