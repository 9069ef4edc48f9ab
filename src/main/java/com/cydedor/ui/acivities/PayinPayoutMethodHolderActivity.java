package com.cydedor.ui.acivities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.ui.fragments.ABonFragment;
import com.cydedor.ui.fragments.AVoucherFragment;
import com.cydedor.ui.fragments.AgentFragment;
import com.cydedor.ui.fragments.AircashPayinFragment;
import com.cydedor.ui.fragments.AircashPayoutFragment;
import com.cydedor.ui.fragments.BankTransferFragment;
import com.cydedor.ui.fragments.BosnaBankTransferFragment;
import com.cydedor.ui.fragments.BusinessUnitPayoutFragment;
import com.cydedor.ui.fragments.BusinessUnitPayoutFragmentDisabled;
import com.cydedor.ui.fragments.CardPayinFragment;
import com.cydedor.ui.fragments.DebitCardPayinFragment;
import com.cydedor.ui.fragments.DepozitronFragment;
import com.cydedor.ui.fragments.DirectaFragment;
import com.cydedor.ui.fragments.IPSFragment;
import com.cydedor.ui.fragments.IPayPayinFragment;
import com.cydedor.ui.fragments.KlikerPayinFragment;
import com.cydedor.ui.fragments.MKCardFragment;
import com.cydedor.ui.fragments.MPesaFragment;
import com.cydedor.ui.fragments.MasterCardPayinFragment;
import com.cydedor.ui.fragments.NetellerPayinFragment;
import com.cydedor.ui.fragments.PaySpotFragment;
import com.cydedor.ui.fragments.PayStackFragment;
import com.cydedor.ui.fragments.PayUFragment;
import com.cydedor.ui.fragments.PaymentSlipPayinFragment;
import com.cydedor.ui.fragments.PaysafeFragment;
import com.cydedor.ui.fragments.SMSPayinFragment;
import com.cydedor.ui.fragments.SafechargeFragment;
import com.cydedor.ui.fragments.SafetyPayFragment;
import com.cydedor.ui.fragments.SkrillPayinFragment;
import com.cydedor.ui.fragments.SkrillPayoutFragment;
import com.cydedor.ui.fragments.TrustlyPayinFragment;
import com.cydedor.ui.fragments.payments.oktopay.OktoPayFragment;
import com.cydedor.ui.fragments.payments.opay.OpayPayInFragment;
import com.cydedor.ui.fragments.payments.opay.OpayPayOutFragment;
import com.cydedor.ui.fragments.payments.toppay.TopPayFragment;
import com.cydedor.ui.presenters.PayinPayoutMethodHolderPresenter;

import javax.inject.Inject;

/**
 * One deposit or payout method (as the method list names it) on its own screen: the method's
 * screen under a toolbar with its name. Where the user's money transfers are restricted, the
 * verification they need is shown first.
 */
public class PayinPayoutMethodHolderActivity extends RootActivity implements PayinPayoutMethodHolderPresenter.View {

    /**
     * Extra keys shared by openMethod and onCreate. Both sides must use the same key, or onCreate
     * reads null or the default.
     */
    private static final String EXTRA_METHOD = "METHOD";
    private static final String EXTRA_PAYIN = "PAYIN";

    @Inject
    PayinPayoutMethodHolderPresenter presenter;

    /**
     * method is one of the keys fragmentFor knows. payinMode picks the direction only for methods
     * with one key serving both directions.
     */
    public static void openMethod(Context context, String method, boolean payinMode) {
        context.startActivity(new Intent(context, PayinPayoutMethodHolderActivity.class)
                .putExtra(EXTRA_METHOD, method)
                .putExtra(EXTRA_PAYIN, payinMode));
    }

    /** The method's screen; null for a method this version has none for. */
    static Fragment fragmentFor(String method, boolean payin) {
        // A switch on a null String throws NullPointerException, so null is answered first.
        if (method == null) {
            return null;
        }
        switch (method) {
            case "PAYMENT_CARD_FRAGMENT": return new CardPayinFragment();
            case "MASTER_CARD_FRAGMENT": return new MasterCardPayinFragment();
            // Several keys share one screen by falling through. DINA_FRAGMENT opens the debit card
            // screen.
            case "DINA_FRAGMENT":
            case "DEBIT_CARD_FRAGMENT": return new DebitCardPayinFragment();
            case "IPAY_FRAGMENT": return new IPayPayinFragment();
            case "PAYMENT_SLIP_FRAGMENT": return new PaymentSlipPayinFragment();
            case "TRUSTLY": return new TrustlyPayinFragment();
            case "SAFECHARGE": return new SafechargeFragment();
            case "SMS_PAYIN":
            case "A1_SMS":
            case "TMOBILE_SMS":
            case "BOSNA_SMS":
            case "MTEL_SMS": return new SMSPayinFragment();
            case "KLIKER_PAYIN": return new KlikerPayinFragment();
            case "SKRILL_PAYIN": return new SkrillPayinFragment();
            case "SKRILL_PAYOUT": return new SkrillPayoutFragment();
            // MPESA has a key per direction. The argument is true for payout.
            case "MPESA_PAYIN": return MPesaFragment.newInstance(false);
            case "MPESA_PAYOUT": return MPesaFragment.newInstance(true);
            case "BOSNA_DEBIT_CARD_FRAGMENT": return new BosnaBankTransferFragment();
            case "MOZZART_AGENTS_FRAGMENT": return AgentFragment.newInstance(payin);
            case "NETELLER": return new NetellerPayinFragment();
            // Only AIRCASH_TRANSFER and MOZZART_AGENTS_FRAGMENT read the payin flag. Every other
            // key ignores it.
            case "AIRCASH_TRANSFER": return payin ? new AircashPayinFragment() : new AircashPayoutFragment();
            case "MK_VISA_PAYIN":
            case "MASTER_CARD_FRAGMENT_MK":
            case "DEBIT_CARD_FRAGMENT_MK": return new MKCardFragment();
            case "PAYSAFE": return new PaysafeFragment();
            case "DIRECTA": return new DirectaFragment();
            case "SAFETYPAY": return new SafetyPayFragment();
            case "PAYU": return new PayUFragment();
            case "TOP_PAY": return new TopPayFragment();
            case "ABON": return new ABonFragment();
            case "PAYSPOT": return new PaySpotFragment();
            case "OCTOCASH": return new OktoPayFragment();
            case "PAYSTACK":
            case "PAYSTACK_BANK":
            case "PAYSTACK_CARD":
            case "PAYSTACK_USSD": return new PayStackFragment();
            case "AVOUCHER": return new AVoucherFragment();
            case "DEPOZITRON":
            case "DEPOZITRON_TRANSFER": return new DepozitronFragment();
            case "OPAY": return new OpayPayInFragment();
            case "OPAY_PAYOUT": return new OpayPayOutFragment();
            case "IPS": return new IPSFragment();
            case "BUSINESS_UNIT_PAYOUT_FRAGMENT": return new BusinessUnitPayoutFragment();
            case "BUSINESS_UNIT_PAYOUT_FRAGMENT_DISABLED": return new BusinessUnitPayoutFragmentDisabled();
            case "BANK_TRANSFER_FRAGMENT": return new BankTransferFragment();
            default: return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payin_payout_method_holder);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The view is given to the presenter here, before getFragmentName below. onResume hands it
        // over again.
        presenter.onResume(this);

        String method = getIntent().getStringExtra(EXTRA_METHOD);
        // The title comes from the raw extra, even for a method that has no screen and closes at
        // once.
        toolbar.setTitle(presenter.getFragmentName(method));
        // Only on first creation. After recreation the fragment manager restores the fragment
        // already in the container, and a second replace would discard it and its state.
        if (savedInstanceState == null) {
            // With the extra missing, the deposit side opens, since the flag defaults to true.
            Fragment fragment = fragmentFor(method, getIntent().getBooleanExtra(EXTRA_PAYIN, true));
            // An unknown or missing key shows a generic error and closes, instead of leaving an
            // empty container.
            if (fragment == null) {
                Toast.makeText(this, R.string.error, Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
        // Checked on every resume, so returning from verification re-evaluates the restriction.
        // The presenter may then call displayVerificationDialog again.
        presenter.handleMoneyTransferRestrictions();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Whether the user's data the payout needs is complete (the payout fragments ask). */
    public boolean isUserDataComplete() {
        return presenter.isUserDataComplete();
    }

    @Override
    public void displayVerificationDialog(String message) {
        // OK opens the verification screen with the same message. Cancel only dismisses the dialog
        // and leaves this screen open.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.ok_msg, (dialog, which) -> UserVerificationActivity.launchVerification(this, message))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public Context provideContext() {
        return this;
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
