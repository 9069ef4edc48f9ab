package com.cydedor.register;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.cydedor.BaseActivity;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.backend.domain.interchange.user.AuthenticationResponse;
import com.cydedor.backend.domain.interchange.user.activate.ActivateClubRequest;
import com.cydedor.backend.domain.interchange.user.activate.ActivationResponse;
import com.cydedor.backend.domain.interchange.user.activate.LoyaltyClub;
import com.cydedor.gcm.helper.SubscriptionHelper;
import com.cydedor.util.Communication;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.IntentUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Activates the loyalty club for a logged-in account that has none yet (login sends such users
 * here): the identity number, identity card, address and city with the terms accepted. On success
 * the user's notification topics are subscribed; a redirect address in the answer opens in the
 * browser.
 */
public class ActivateClubActivity extends BaseActivity {

    /**
     * Set by getApplicationComponent().inject(this) in onCreate, so it is null until then.
     */
    @Inject
    SubscriptionHelper subscriptionHelper;

    private EditText identityNumber;
    private EditText identityCardNumber;
    private EditText address;
    private EditText city;
    private EditText bankAccount;
    private CheckBox acceptTerms;
    private Button register;
    private ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activate_club);
        // Injection runs before the click listener exists, so activate() always sees userProvider
        // and subscriptionHelper set.
        getApplicationComponent().inject(this);
        initGui();

        identityNumber = (EditText) findViewById(R.id.identity_number);
        identityCardNumber = (EditText) findViewById(R.id.identity_card_number);
        address = (EditText) findViewById(R.id.address);
        city = (EditText) findViewById(R.id.city_of_residence);
        bankAccount = (EditText) findViewById(R.id.bank_account);
        acceptTerms = (CheckBox) findViewById(R.id.accept_terms);
        register = (Button) findViewById(R.id.register);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        register.setOnClickListener(v -> activate());
    }

    /**
     * Checks run in order, session first and then terms; either failure shows a short toast and
     * sends nothing.
     */
    private void activate() {
        if (!userProvider.isSessionAlive()) {
            Toast.makeText(this, R.string.must_be_logged_in_to_play, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!acceptTerms.isChecked()) {
            Toast.makeText(this, R.string.error_accepting_terms, Toast.LENGTH_SHORT).show();
            return;
        }
        AuthenticationResponse auth = userProvider.getUser().getAuthenticationResponse();
        LoyaltyClub loyaltyClub = new LoyaltyClub();
        // The country comes from a resource integer, so the build's resources decide it, not the
        // user.
        loyaltyClub.setCountryId(getResources().getInteger(R.integer.country_id));
        loyaltyClub.setIdentityNumber(text(identityNumber));
        loyaltyClub.setIdentityCardNumber(text(identityCardNumber));
        loyaltyClub.setResidenceAddress(text(address));
        loyaltyClub.setResidenceCity(text(city));
        // An empty bank account is left unset instead of being sent as an empty string.
        if (!text(bankAccount).isEmpty()) {
            loyaltyClub.setBankAccount(text(bankAccount));
        }
        ActivateClubRequest request = new ActivateClubRequest();
        request.setSessionId(auth.getSessionId());
        request.setUserId(auth.getUserId());
        request.setIp(Communication.getIPAddress(true));
        request.setLoyaltyClub(loyaltyClub);

        // The button stays disabled until showResult runs, so a second tap cannot send a second
        // request while one is pending.
        register.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        // The blocking execute() runs on the io scheduler and the answer comes back on the main
        // thread, since showResult touches views. A null body, as Retrofit gives for an
        // unsuccessful response, reaches showResult as null.
        Observable.fromCallable(() -> MozzartApplication.getAPIService().activateClub(request).execute().body())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showResult, throwable -> {
                    // A failure is logged and then handled like a failed answer, which also
                    // re-enables the form.
                    CrashlyticsWrapper.logException(throwable);
                    showResult(null);
                });
    }

    /**
     * Always re-enables the form first. Any status other than "OK" (in any case) keeps the screen
     * open and shows the server's message, or the generic communication error when there is none.
     */
    private void showResult(ActivationResponse response) {
        register.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        if (response != null && "OK".equalsIgnoreCase(response.getStatus())) {
            try {
                // A failed topic subscription is only logged, so it cannot keep an activated
                // account's screen from closing.
                subscriptionHelper.subscribeToUserTopics();
            } catch (Exception e) {
                CrashlyticsWrapper.logException(e);
            }
            if (response.getRedirectUrl() != null) {
                Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(response.getRedirectUrl()));
                // The browser opens only when some app can handle the address; either way the
                // screen then closes.
                if (IntentUtils.checkAccessibility(this, browser)) {
                    startActivity(browser);
                }
            }
            finish();
        } else {
            Toast.makeText(this, response != null && response.getMessage() != null ? response.getMessage()
                    : getString(R.string.error_in_communication), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Gives trimmed text, and "" for a missing view.
     */
    private static String text(EditText editText) {
        return editText == null ? "" : editText.getText().toString().trim();
    }

    @Override
    public void refreshUserState() {
    }

    @Override
    public void refresh(boolean onlyTicket) {
    }
}
