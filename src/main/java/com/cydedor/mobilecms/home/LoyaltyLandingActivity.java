/*
 * Shows a loyalty landing screen with a welcome message and a button that scans a QR code to
 * register, then hands the scanned text to the injected presenter. onCreate injects the presenter
 * before any view reads from it, then wires the scan button: on API 23 and above without camera
 * permission it first shows an explanation dialog and asks for the permission, otherwise it starts
 * the scan at once. Both paths launch through one result launcher registered in onCreate, whose
 * callback shows the scanned text and passes it to presenter.registerQrCode. Of the view callbacks
 * overridden here, registerSuccess closes this screen and opens the home screen, while
 * showErrorMessage shows a dialog.
 */
package com.cydedor.mobilecms.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.cydedor.common.os.permissions.RuntimePermissionHelper;
import com.cydedor.mobilecms.R;
import com.cydedor.mobilecms.internal.MobileCmsComponentInjector;

import java.util.ArrayList;

import javax.inject.Inject;

public class LoyaltyLandingActivity extends LoyaltyCommonActivity {

    private Toolbar toolbar;
    private TextView welcomeMsg;
    private View qrCodeRegister;
    /**
     * Launcher for the scanner activity, shared by both scan paths; AndroidX requires it to be
     * registered while the activity is being created, which is why onCreate assigns it.
     */
    private ActivityResultLauncher<Intent> startForResult;

    /**
     * Filled by the component call in onCreate; it is null until then, so nothing may use it
     * before that call.
     */
    @Inject
    LoyaltyCommonPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty_landing);
        ((MobileCmsComponentInjector)getApplicationContext()).getMobileCmsComponent().inject(this);

        // Views are looked up only after setContentView, because findViewById cannot find them
        // before the layout is inflated.
        toolbar = findViewById(R.id.toolbar);
        welcomeMsg = findViewById(R.id.welcome_msg);
        qrCodeRegister = findViewById(R.id.qr_code_register);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Reads from the presenter, so this depends on injection having already run above.
        welcomeMsg.setText(presenter.getWelcomeMsg());

        // On API 23 and above the camera is a runtime permission: when it is not granted, the
        // dialog explains why, and only its OK button triggers the system request. Below 23, or
        // when access is already granted, the scanner starts directly.
        qrCodeRegister.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    ContextCompat.checkSelfPermission(LoyaltyLandingActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                new AlertDialog.Builder(this, android.R.style.Theme_Holo_Dialog)
                        .setMessage(R.string.text_camera_permission)
                        .setPositiveButton(R.string.ok, (dialog, which) -> RuntimePermissionHelper.askForPermissions(Manifest.permission.CAMERA)
                                .withCallback(new RuntimePermissionHelper.PermissionsCallback() {
                                    @Override
                                    public void permissionsGranted(ArrayList<String> list) {
                                        // Same setup as the direct branch below: QR codes only, a
                                        // prompt string, and orientation left unlocked so the scan
                                        // screen can rotate.
                                        IntentIntegrator integrator = new IntentIntegrator(LoyaltyLandingActivity.this);
                                        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
                                        integrator.setPrompt(getString(R.string.scan_qr_code));
                                        integrator.setOrientationLocked(false);
                                        Intent scanIntent = integrator.createScanIntent();
                                        startForResult.launch(scanIntent);
                                    }

                                    @Override
                                    public void permissionsDenied(ArrayList<String> list) {

                                    }
                                })
                                .makeRequest(getApplication()))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        })
                        .create()
                        .show();
            else {
                IntentIntegrator integrator = new IntentIntegrator(this);
                integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
                integrator.setPrompt(getString(R.string.scan_qr_code));
                integrator.setOrientationLocked(false);
                Intent scanIntent = integrator.createScanIntent();
                startForResult.launch(scanIntent);
            }
        });

        // Registered after the click listener is set, but the listener only reads startForResult
        // when tapped, after onCreate has finished. Only RESULT_OK is handled, so a cancelled scan
        // does nothing. parseActivityResult is given the integrator's own REQUEST_CODE so that its
        // request-code check matches, since this launcher carries no request code.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                IntentResult scanResult = IntentIntegrator.parseActivityResult(IntentIntegrator.REQUEST_CODE, result.getResultCode(), result.getData());
                // The scanned text is shown briefly and then sent to the presenter to register.
                Snackbar.make(qrCodeRegister, scanResult.getContents(), Snackbar.LENGTH_LONG).show();
                presenter.registerQrCode(scanResult.getContents());
            }
        });

        checkForPartialModuleUpdate("loyalty");
    }

    /**
     * Pairs with onPause: the presenter is given this activity on every resume and is told when
     * the activity pauses.
     */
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_loyalty_landing, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up item acts as back, and the event is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * finish removes this screen so that back from home does not return to registration. Starting
     * the next activity from a finishing activity still works.
     */
    @Override
    public void registerSuccess() {
        finish();
        MobileCmsHomeActivity.launch(this);
    }

    @Override
    public void showErrorMessage(String errorMsg) {
        new LoyaltyDialogs().showGenericDialog(this, errorMsg);
    }

    /**
     * Static entry point that starts this screen from any Context with a plain intent.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, LoyaltyLandingActivity.class));
    }
}
