/*
 * Hosts the account screens: it starts on AccountFragment, stacks further fragments on the content
 * frame by numeric screen code, and keeps the username and balance header in step with the
 * session. On launch it reads two optional intent extras: a Trustly status, which shows a result
 * dialog and reloads balances, and a payment id, which builds an Intesa request and runs
 * IntesaFetchTransactionExecutor behind a spinner. The spinnerPresent flag links
 * onSaveInstanceState to onCreate, so a fetch whose spinner was still showing when the activity
 * was recreated is started again. Refresh requests reach the fragments as EventBus events.
 */
package com.cydedor.user;

import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.text.Html;

import com.cydedor.BaseActivity;
import com.cydedor.R;
import com.cydedor.RefreshableFragment;
import com.cydedor.SpinnerDialog;
import com.cydedor.backend.domain.interchange.user.AuthenticationResponse;
import com.cydedor.backend.domain.interchange.user.User;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.domain.interchange.user.intesa.IntesaPaymentTransactionRequest;
import com.cydedor.backend.domain.payinexecutors.IntesaFetchTransactionExecutor;
import com.cydedor.backend.fetchers.BusinessUnitFetcher;
import com.cydedor.events.EndRefreshEvent;
import com.cydedor.events.GoBackOnePageEvent;
import com.cydedor.events.GoToPageEvent;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.livebet.dialogs.InfoDialog;
import com.cydedor.user.fragments.account.AccountFragment;
import com.cydedor.user.fragments.bettingticketsoverview.BettingTicketsOverviewFragment;
import com.cydedor.user.fragments.lototicketsoverview.LotoTicketOverviewFragment;
import com.cydedor.user.fragments.payin.IPayFragment;
import com.cydedor.user.fragments.payin.IntesaPayinFragment;
import com.cydedor.user.fragments.payin.MPesaPayinPayoutFragment;
import com.cydedor.user.fragments.payin.PayinFragment;
import com.cydedor.user.fragments.payin.SMSPayinFragment;
import com.cydedor.user.fragments.payin.TrustlyPayinFragment;
import com.cydedor.user.fragments.payin.UplatnicaInfoFragment;
import com.cydedor.user.fragments.payout.BUPayoutFragment;
import com.cydedor.user.fragments.payout.BankPayoutFragment;
import com.cydedor.user.fragments.payout.PayoutFragment;
import com.cydedor.user.fragments.payout.SkrillPayoutFragment;
import com.cydedor.user.fragments.transactionoverview.TransactionFragment;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.CrashlyticsWrapper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class UserActivity extends BaseActivity implements UserNavigationInterface{

    /**
     * Shown while the Intesa fetch runs and handed to the executor; null until a payment id starts
     * a fetch, and set back to null when onSaveInstanceState dismisses it.
     */
    private SpinnerDialog spinner;
    private IntesaFetchTransactionExecutor executor;

    /**
     * Filled by getApplicationComponent().inject in onCreate, so it is null before that call; the
     * injector writes both this field and the BaseActivity field of the same name.
     */
    @Inject
    UserSessionProvider userProvider;

    /**
     * Set to true when a fetch spinner is shown and saved under SPINNER_IS_PRESENT; only
     * setSpinnerPresent sets it back to false.
     */
    private boolean spinnerPresent = false;

    public void getBusinessUnits() {
        // Each call creates and runs a new fetcher with this activity as its context.
        BusinessUnitFetcher fetcher = new BusinessUnitFetcher(this);
        fetcher.execute();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        // Must come before anything that reads userProvider, including the Intesa request built
        // below.
        getApplicationComponent().inject(this);
        initGui();

        // Without extras, neither the Trustly dialog nor the Intesa fetch happens.
        if (getIntent().getExtras() != null) {
            String trustlyTransactionStatus = getIntent().getExtras().getString("TRUSTLY_TRANSACTION_STATUS");
            // A null status, when the extra is absent, makes handleTrustlyTransaction do nothing.
            handleTrustlyTransaction(trustlyTransactionStatus);
            String paymentId = getIntent().getExtras().getString("payment_id");
            if (paymentId != null) {
                // Runs on first creation, or on recreation when the saved state says a spinner was
                // showing; Bundle.getBoolean returns false for a missing key, so a state saved
                // with no payment id never restarts the fetch.
                if (savedInstanceState == null || savedInstanceState.getBoolean("SPINNER_IS_PRESENT")) {
                    IntesaPaymentTransactionRequest request = createIntesaPaymentTransactionRequest(paymentId);
                    // Null means the user or its authentication data could not be read, so no
                    // spinner or fetch is started.
                    if (request != null) {
                        spinner = new SpinnerDialog(this);
                        spinner.show();
                        // Set before execute so that a state save during the fetch records the
                        // running spinner.
                        spinnerPresent = true;
                        executor = new IntesaFetchTransactionExecutor(UserActivity.this, spinner, request);
                        executor.execute();
                    }
                }
            }
        }

        // On other recreations the fragment manager restores the saved fragment stack itself, so
        // AccountFragment is added only on a fresh start or when the saved spinner flag is true.
        if (savedInstanceState == null || savedInstanceState.getBoolean("SPINNER_IS_PRESENT")) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.content_frame, new AccountFragment()).commitAllowingStateLoss();
        }
        updateUserRepresentation();
    }

    /**
     * Each of the four known statuses shows its own message in an InfoDialog and logs a custom
     * analytics event with true or false; a null status skips everything, including the balance
     * reload.
     */
    private void handleTrustlyTransaction(String trustlyTransactionStatus) {
        if(trustlyTransactionStatus != null){
            switch (trustlyTransactionStatus){
                case "TRUSTLY_PAYIN_SUCCESS":
                    new InfoDialog(this, getResources().getString(R.string.trustly_success_payin), getResources().getString(R.string.trustly_transaction)).show();
                    AnswersWrapper.logCustom("Trustly payin success ", "true");
                    break;
                case "TRUSTLY_PAYIN_FAILED":
                    new InfoDialog(this, getResources().getString(R.string.trustly_fail_payin), getResources().getString(R.string.trustly_transaction)).show();
                    AnswersWrapper.logCustom("Trustly payin success ", "false");
                    break;
                case "TRUSTLY_PAYOUT_SUCCESS":
                    new InfoDialog(this, getResources().getString(R.string.trustly_success_payout), getResources().getString(R.string.trustly_transaction)).show();
                    AnswersWrapper.logCustom("Trustly payout success ", "true");
                    break;
                case "TRUSTLY_PAYOUT_FAILED":
                    new InfoDialog(this, getString(R.string.trustly_payout_failed), getString(R.string.trustly_transaction)).show();
                    AnswersWrapper.logCustom("Trustly payout success ", "false");
                    break;
                default:
                    // Any other non-null status shows the generic failure text and logs no
                    // analytics event.
                    new InfoDialog(this, getString(R.string.trustly_transaction_failed), getString(R.string.trustly_transaction)).show();
                    break;

            }
            // Runs for every non-null status, unknown ones included.
            loadBalances(true);
        }
    }

    /**
     * Copies the user id and session id from the current authentication response into a new
     * request; a null user id becomes the text "null" through String.valueOf rather than an
     * exception.
     */
    private IntesaPaymentTransactionRequest createIntesaPaymentTransactionRequest(String paymentId) {

        IntesaPaymentTransactionRequest request = new IntesaPaymentTransactionRequest();
        try {
            User user = userProvider.getUser();
            AuthenticationResponse authenticationResponse = user.getAuthenticationResponse();
            Integer userId = authenticationResponse.getUserId();
            request.setUserId(String.valueOf(userId));
            request.setSessionId(userProvider.getUser().getAuthenticationResponse().getSessionId());
            request.setTransactionId(paymentId);
            request.setExtendSession("true");
        } catch (Exception e) {
            CrashlyticsWrapper.logException(e);
            e.printStackTrace();
            request = null;
        }
        return request;
    }

    @Override
    public void refreshUserState() {
        // Posted first and unconditionally, so listeners end their refresh even when the session
        // has ended.
        EventBus.getDefault().post(new EndRefreshEvent());
        if (userProvider.isSessionAlive()) {
            EventBus.getDefault().post(new RefreshFragmentEvent());
            try {
                User user = userProvider.getUser();
                String balance = "";

                // Balance stays an empty string unless every link of the dashboard chain is
                // non-null; the text is lowercased.
                if (user.getDashboardInfo() != null && user.getDashboardInfo().getAccountBalance() != null && user.getDashboardInfo().getAccountBalance().getBalance() != null) {
                    balance = user.getDashboardInfo().getAccountBalance().getBalance().toLowerCase();
                }

                // From API 24 the two-argument Html.fromHtml is used; older versions use the
                // one-argument form, and both reduce the username to plain text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) {
                    // Vertical layouts show the raw username alone; others show the plain
                    // username, a newline and the balance, e.g. user1 with balance "100.00 EUR"
                    // becomes "user1\n100.00 eur".
                    name.setText(getResources().getBoolean(R.bool.vertical_layout)? user.getUsername() : String.format("%s\n%s", Html.fromHtml(user.getUsername(), Html.FROM_HTML_MODE_LEGACY).toString(), balance));
                    // The layout may have no separate username view, so it is set only when
                    // present.
                    if (username != null) {
                        username.setText(Html.fromHtml(user.getUsername(), Html.FROM_HTML_MODE_LEGACY).toString());
                    }
                } else {
                    name.setText(getResources().getBoolean(R.bool.vertical_layout)? user.getUsername() : String.format("%s\n%s", Html.fromHtml(user.getUsername()).toString(), balance));
                    if (username != null) {
                        username.setText(Html.fromHtml(user.getUsername()).toString());
                    }
                }


            } catch (Exception e) {
                // A failure while reading user data is logged and swallowed, leaving the header
                // text as it was.
                CrashlyticsWrapper.logException(e);
                e.printStackTrace();
            }

        } else {
            // With no live session the header shows the login label and the activity closes.
            name.setText(R.string.login);
            finish();
        }
    }

    @Override
    public void refresh(boolean isBackScreen) {
        loadBalances(true);
        RefreshFragmentEvent event = new RefreshFragmentEvent();
        // Unlike the event from refreshUserState, this one asks fragments to drop their current
        // data before reloading.
        event.setClearCurrentData(true);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume in a vertical layout posts a jump to page 1.
        if (getResources().getBoolean(R.bool.vertical_layout)){
            EventBus.getDefault().post(new GoToPageEvent(1));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // When the intent has no extras the lookup throws; the catch logs it and the state is
        // still saved by super below.
        try {
            String paymentId = getIntent().getExtras().getString("payment_id");
            if (paymentId != null) {
                // The dialog is dismissed and dropped here while the flag stays true, so the
                // recreated activity shows a new spinner and restarts the fetch.
                if (spinnerPresent) {
                    spinner.dismiss();
                    spinner = null;
                }
                // Written only when a payment id extra exists; onCreate reads it to decide on both
                // the fetch and the AccountFragment.
                outState.putBoolean("SPINNER_IS_PRESENT", spinnerPresent);
            }
        } catch (Exception e) {
            CrashlyticsWrapper.logException(e);
            e.printStackTrace();
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void goBackOnePage(GoBackOnePageEvent event) {
        // Back navigation pops the fragments that navigateToFragment pushed onto the back stack.
        onBackPressed();
    }

    /**
     * screen picks the fragment to add on top of the current one. Number 11 and unknown values do
     * nothing. openedFromCasino is used only by 3 and isPayin only by 16.
     */
    @Override
    public void navigateToFragment(int screen, boolean openedFromCasino, boolean isPayin) {
        // Slide animations from the lucky6 resources, in enter, exit, pop-enter, pop-exit order:
        // new screens come in from the right and slide back out to the right when popped.
        FragmentTransaction fragmentTransaction =   getSupportFragmentManager().
                beginTransaction().
                setCustomAnimations(com.cydedor.lucky6.R.anim.slide_in_right, com.cydedor.lucky6.R.anim.slide_out_left, com.cydedor.lucky6.R.anim.slide_in_left, com.cydedor.lucky6.R.anim.slide_out_right);

        switch (screen) {
            case 1:
                // Every screen is added over the current one rather than replacing it, and pushed
                // on the back stack so back removes it; commitAllowingStateLoss lets the commit
                // run even after the state is saved, at the cost of possibly losing it.
                fragmentTransaction.add(R.id.content_frame, new BettingTicketsOverviewFragment()).addToBackStack(null).commitAllowingStateLoss();
                break;
            case 2:
                fragmentTransaction.add(R.id.content_frame, new LotoTicketOverviewFragment()).addToBackStack(null).commitAllowingStateLoss();
                break;
            case 3:
                RefreshableFragment  transactionFragment = new TransactionFragment();
                Bundle args = new Bundle();
                // TransactionFragment reads this flag from its arguments under the key CASINO.
                args.putBoolean("CASINO", openedFromCasino);
                transactionFragment.setArguments(args);
                fragmentTransaction.add(R.id.content_frame, transactionFragment).addToBackStack(null).commitAllowingStateLoss();
                break;
            case 4:
                fragmentTransaction.add(R.id.content_frame, new PayinFragment()).addToBackStack(null).commitAllowingStateLoss();
                break;
            case 5:
                fragmentTransaction.add(R.id.content_frame, new SMSPayinFragment()).addToBackStack(null).commitAllowingStateLoss();
                break;
            case 6:
                fragmentTransaction.add(R.id.content_frame, new IntesaPayinFragment()).addToBackStack(null).commitAllowingStateLoss();
                break;
            case 7:
                fragmentTransaction.add(R.id.content_frame, new PayoutFragment()).addToBackStack(null).commitAllowingStateLoss();
                break;
            case 8:
                fragmentTransaction.add(R.id.content_frame, new BUPayoutFragment()).addToBackStack(null).commitAllowingStateLoss();
                break;
            case 9:
                fragmentTransaction.add(R.id.content_frame, new SkrillPayoutFragment()).addToBackStack(null).commitAllowingStateLoss();
                break;
            case 10:
                fragmentTransaction.add(R.id.content_frame, new UplatnicaInfoFragment()).addToBackStack(null).commitAllowingStateLoss();
                break;
            case 12:
                // Same overview as screen 1, created through newInstance with true.
                fragmentTransaction.add(R.id.content_frame, BettingTicketsOverviewFragment.newInstance(true)).addToBackStack(null).commitAllowingStateLoss();
                break;
            case 13:
                  fragmentTransaction.add(R.id.content_frame, new IPayFragment()).addToBackStack(null).commitAllowingStateLoss();
                break;
            case 14:
                  fragmentTransaction.add(R.id.content_frame, new BankPayoutFragment()).addToBackStack(null).commitAllowingStateLoss();
                break;
            case 15:
            fragmentTransaction.add(R.id.content_frame, new TrustlyPayinFragment()).addToBackStack(null).commitAllowingStateLoss();
            break;
            case 16:
                RefreshableFragment mpesaPayinPayoutFragment = new MPesaPayinPayoutFragment();
                Bundle optionsArgsMpesa = new Bundle();
                // One fragment serves both directions; the flag under isPayin picks which.
                optionsArgsMpesa.putBoolean("isPayin", isPayin);
                mpesaPayinPayoutFragment.setArguments(optionsArgsMpesa);
                fragmentTransaction.add(R.id.content_frame, mpesaPayinPayoutFragment).addToBackStack(null).commitAllowingStateLoss();
                break;
            // Unknown codes leave the transaction uncommitted, so nothing changes.
            default:
                break;
        }
    }

    /**
     * Public setter for the flag that onSaveInstanceState saves.
     */
    public void setSpinnerPresent(boolean spinnerPresent) {
        this.spinnerPresent = spinnerPresent;
    }
}
