/*
 * Builds the loyalty home screen: a toolbar with money and scan actions, a jackpot slider, and a
 * vertical list whose first row is a slot-machine overview, followed by menu rows. onCreate
 * injects the presenter and money format, assembles the list (some rows depend on presenter
 * settings), and registers one launcher whose result sends the scanned QR value to
 * presenter.slotMachineLogin. Scans start from the toolbar card action, after a camera-permission
 * dialog on API 23 and above, or from the overview row's listener. onResume gives the presenter
 * this activity, reloads the balance and the signed-in machines, and may show a pending
 * questionnaire. The display callbacks then update the existing adapter in place.
 */
package com.cydedor.mobilecms.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.common.os.permissions.RuntimePermissionHelper;
import com.cydedor.common.screens.util.WebViewActivity;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.Dump;
import com.cydedor.livebet.jackpot.adapter.items.JackpotLoyaltyPreviewItem;
import com.cydedor.livebet.views.JackpotSliderComponent;
import com.cydedor.mobilecms.R;
import com.cydedor.mobilecms.home.adapter.CmsContentAdapter;
import com.cydedor.mobilecms.home.adapter.CmsMenuItem;
import com.cydedor.mobilecms.home.adapter.CmsOverviewItem;
import com.cydedor.mobilecms.internal.MobileCmsComponentInjector;
import com.cydedor.models.loyalty.LoyaltyUserBalance;
import com.cydedor.models.loyalty.SlotMachineResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MobileCmsHomeActivity extends LoyaltyCommonActivity {

    private Toolbar toolbar;
    private TabLayout bottomTabs;
    private MenuItem moneyItem;
    private JackpotSliderComponent jackpotComponent;
    private RecyclerView content;
    /**
     * Shared by the toolbar scan and the overview row's scan. It is assigned in onCreate, before
     * either can run.
     */
    private ActivityResultLauncher<Intent> startForResult;

    @Inject
    LoyaltyCommonPresenter presenter;

    @Inject
    MoneyInputFormat moneyInputFormat;

    /**
     * Called from the overview row with a machine and a flag. True starts a QR scan with the same
     * setup as launchQrCodeScanner; false asks for confirmation before logging out of that
     * machine.
     */
    private CmsOverviewItem.OnSlotMachineSelected slotActionListener = (response, scan) -> {
        if (scan) {
            IntentIntegrator integrator = new IntentIntegrator(this);
            integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
            integrator.setPrompt(getString(R.string.scan_qr_code));
            integrator.setOrientationLocked(false);
            Intent scanIntent = integrator.createScanIntent();
            startForResult.launch(scanIntent);
        } else {
            logoutSlotMachine(response);
        }
    };

    /**
     * One helper instance serves the logout, login-success and questionnaire dialogs.
     */
    private LoyaltyDialogs loyaltyDialogs = new LoyaltyDialogs();

    /**
     * Passes the presenter and the machine to a confirmation dialog; no logout happens here
     * directly.
     */
    private void logoutSlotMachine(SlotMachineResponse response) {
        loyaltyDialogs.confirmLogout(this,presenter, response);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cms_home);
        ((MobileCmsComponentInjector)getApplicationContext()).getMobileCmsComponent().inject(this);

        toolbar = findViewById(R.id.toolbar);
        content = findViewById(R.id.content);
        bottomTabs = findViewById(R.id.bottom_tabs);
        jackpotComponent = findViewById(R.id.jackpot_component);

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Shows the up arrow; its android.R.id.home click is treated as back in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        jackpotComponent.applyDesignForHomeScreen();

        // A raw List, because it mixes CmsOverviewItem and CmsMenuItem rows. The overview must
        // stay first, because displayLoggedInMachines replaces the adapter's first item.
        List items = new ArrayList<>();

        items.add(new CmsOverviewItem(slotActionListener));

        items.add(new CmsMenuItem(R.drawable.ic_location_um, R.string.cms_label_locations, () -> MobileCmsMapActivity.launch(this)));
        // History appears only when the presenter allows it, and the placement table only when its
        // URL is not empty (TextUtils.isEmpty also treats null as empty). For example, with
        // history hidden and no URL the list has four rows: overview, locations, promotions and
        // info; with both present it has six.
        if (presenter.isLoyaltyHistoryVisible())
            items.add(new CmsMenuItem(R.drawable.ic_shops, R.string.cms_label_history, () -> LoyaltyBonusHistoryActivity.launch(this)));
        // Web rows read their URL from the presenter when tapped, not when the list is built.
        items.add(new CmsMenuItem(R.drawable.ic_promotions, R.string.cms_label_promotions, () -> WebViewActivity.openUrl(this, new WebViewActivity.Builder(presenter.getLoyaltyPromoUrl(), null,"Promocije", false, false, new ArrayList<>()))));
        if(!TextUtils.isEmpty(presenter.getLoyaltyPlacementTableURL())){
            items.add(new CmsMenuItem(R.drawable.ic_promotions, R.string.cms_label_placement_table, () -> WebViewActivity.openUrl(this, new WebViewActivity.Builder(presenter.getLoyaltyPlacementTableURL(), null,"Tabela plasmana", false, false, new ArrayList<>()))));
        }
        items.add(new CmsMenuItem(R.drawable.ic_info_2, R.string.cms_label_mozzart_club, () -> LoyaltyAboutActivity.launch(this)));

        CmsContentAdapter adapter = new CmsContentAdapter(items);
        RecyclerAdapterCreator.setupVerticalList(this, content, adapter);

        // Only RESULT_OK is handled. The scanned contents are shown, logged and sent to
        // slotMachineLogin.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                result.getData().getBooleanExtra("login_action", false);
                IntentResult scanResult = IntentIntegrator.parseActivityResult(IntentIntegrator.REQUEST_CODE, result.getResultCode(), result.getData());
                String qr_code = scanResult.getContents();
                Snackbar.make(content, scanResult.getContents(), Snackbar.LENGTH_LONG).show();
                Dump.info(qr_code);
                presenter.slotMachineLogin(qr_code);
            }
        });

        checkForPartialModuleUpdate("loyalty");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mobile_cms_home, menu);

        // Taps on an action view do not reach onOptionsItemSelected, so the account screen is
        // opened by a click listener on that view.
        moneyItem = menu.findItem(R.id.action_money);
        moneyItem.getActionView().setOnClickListener(v -> com.cydedor.common.screens.account.CommonAccountActivity.launch(this));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each id is checked on its own, and the event still reaches super afterwards. The card
        // action follows the same permission flow as the landing screen: first the dialog, then
        // the system request, and the scan starts only if access is granted.
        if (item.getItemId() == R.id.action_card) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    ContextCompat.checkSelfPermission(MobileCmsHomeActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                new AlertDialog.Builder(this, android.R.style.Theme_Holo_Dialog)
                        .setMessage(R.string.text_camera_permission)
                        .setPositiveButton(R.string.ok, (dialog, which) -> RuntimePermissionHelper.askForPermissions(Manifest.permission.CAMERA)
                                .withCallback(new RuntimePermissionHelper.PermissionsCallback() {
                                    @Override
                                    public void permissionsGranted(ArrayList<String> list) {
                                        launchQrCodeScanner();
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
            else launchQrCodeScanner();
        }

        if (item.getItemId() == R.id.action_map) {
            MobileCmsMapActivity.launch(this);
        }

        if(item.getItemId() == R.id.action_money) {
            com.cydedor.common.screens.account.CommonAccountActivity.launch(this);
        }

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Used by the card action: QR codes only, with orientation left unlocked, launched through the
     * shared result launcher.
     */
    private void launchQrCodeScanner() {
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
        integrator.setPrompt(getString(R.string.scan_qr_code));
        integrator.setOrientationLocked(false);
        Intent scanIntent = integrator.createScanIntent();
        startForResult.launch(scanIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is given this activity before the balance and machine loads are started.
        presenter.onResume(this);
        presenter.loadBalance();
        presenter.loadSignedInMachines();

        // A pending questionnaire stored in preferences is shown once. The flag is cleared right
        // away, so a later resume skips it unless the flag is set again.
        if (preferenceWrapper.getBool("loyalty:show_questionnaire")) {
            showQuestionnaire(preferenceWrapper.getString("loyalty:show_questionnaire_msg"),preferenceWrapper.getString("loyalty:show_questionnaire_qr_code_value"));
            preferenceWrapper.clearValue("loyalty:show_questionnaire");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
        presenter.clearRefresh();
    }

    @Override
    public void displayBalance(List<LoyaltyUserBalance> response) {
        // Updates only when more than one balance entry arrives. A null, empty or single-entry
        // response leaves the shown balance as it was; for example, a list of 2 updates the view
        // and a list of 1 does not.
        if (response != null && response.size() > 1) {
            CmsContentAdapter adapter = (CmsContentAdapter) content.getAdapter();
            adapter.updateBalance(response);
        }
    }

    @Override
    public void displaySlotMachine(SlotMachineResponse slotMachineResponse, String msg) {
        Dump.info(slotMachineResponse);
        loyaltyDialogs.successLogin(this, msg);
    }

    /**
     * Builds a fresh overview row from the machine list and swaps it into the first position,
     * which onCreate reserved for the overview.
     */
    @Override
    public void displayLoggedInMachines(List<SlotMachineResponse> response) {
        CmsOverviewItem item = new CmsOverviewItem(response, slotActionListener);
        CmsContentAdapter adapter = (CmsContentAdapter) content.getAdapter();
        adapter.updateFirstItem(item);
    }

    @Override
    public void showErrorMessage(String errorMsg) {
        Snackbar.make(content, errorMsg, Snackbar.LENGTH_LONG).show();
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MobileCmsHomeActivity.class));
    }

    /**
     * Repeats the loads done on resume. The null check covers calls made before injection has run.
     */
    public void reloadSlotMachines() {
        if (presenter != null) {
            presenter.loadSignedInMachines();
            presenter.loadBalance();
        }
    }

    @Override
    public void displayJackpots(List<JackpotLoyaltyPreviewItem> items) {
        jackpotComponent.updateComponent(items);
        jackpotComponent.hideBackground();
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }

    /**
     * runOnUiThread lets this be called from any thread; on the UI thread it runs immediately. The
     * dialog shows the given code, and the user's choice is sent with the stored QR value to
     * submitExtendAction.
     */
    public void showQuestionnaire(String code, String qrCodeValue){
        runOnUiThread(() -> {
            loyaltyDialogs.showQuestionnaire(this, code, extend -> {
                presenter.submitExtendAction(extend, qrCodeValue);
            });
        });
    }
}
