/*
 * Shows the payout method choices and sends the user onward. The Trustly button sends a payout
 * request through the app's REST service; every other continue button asks the host activity to
 * navigate to another screen by number. Views are bound in onCreateView. The session provider is
 * injected in onViewCreated before refresh and the visibility checks run, and the navigation
 * target is captured in onActivityCreated. Resource flags, together with session and verification
 * state, decide which sections stay visible, and refresh can later hide the bank section again.
 */
package com.cydedor.user.fragments.payout;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.RefreshableFragment;
import com.cydedor.SpinnerDialog;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.domain.interchange.user.trustly.TrustlyPayoutRequest;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.service.ApiService;
import com.cydedor.user.UserActivity;
import com.cydedor.user.UserNavigationInterface;
import com.cydedor.user.trustly.TrustlyCallback;
import com.cydedor.user.trustly.TrustlyUtil;
import com.cydedor.util.CrashlyticsWrapper;

import javax.inject.Inject;

public class PayoutFragment extends RefreshableFragment {

    @BindView(R.id.skrill_cont)
    TextView skrll_header;


    @BindView(R.id.skrill_payout_layout)
    LinearLayout skrill_layout;

    @BindView(R.id.bank_payout_layout)
    LinearLayout bank_layout;

    @BindView(R.id.trustly_payout_layout)
    LinearLayout trustlyLayout;

    @BindView(R.id.textPayoutInBank)
    TextView bankHeader;

    @BindView(R.id.text_trustly_payout)
    TextView trustlyHeader;

    @BindView(R.id.text_mpesa_payout_header)
    TextView mpesaHeader;

    @BindView(R.id.mpesa_payout_layout)
    View mpesaLayout;

    /**
     * Assigned by the injector inside onViewCreated; refresh and the visibility checks read it, so
     * it is null before that call.
     */
    @Inject
    UserSessionProvider userProvider;


    /**
     * Set in onActivityCreated when the host activity implements the interface; it stays null
     * otherwise, and navigateTo then does nothing.
     */
    private UserNavigationInterface navigation;
    /**
     * Replaced with a fresh dialog on each Trustly attempt and handed to that request's callback.
     */
    private SpinnerDialog spinner;

    @OnClick(R.id.sum_continue)
    public void payoutOnSum() {
        // If the fragment is detached, getActivity() returns null and the click is ignored;
        // business units are requested before navigating.
        UserActivity ua = (UserActivity) getActivity();
        if (ua != null) {
            ua.getBusinessUnits();
            navigateTo(8);
        }

    }

    @OnClick(R.id.btnMpesaSum)
    public void payoutMpesa() {
        // Unlike the sum and bank paths, no business units are requested; the activity reference
        // only serves as an attached check.
        UserActivity ua = (UserActivity) getActivity();
        if (ua != null) {
            navigateTo(16);
        }

    }

    @OnClick(R.id.bank_continue)
    public void payoutInBank() {
        UserActivity ua = (UserActivity) getActivity();
        if (ua != null) {
            ua.getBusinessUnits();
            navigateTo(14);
        }

    }


    @OnClick(R.id.trustly_continu)
    public void startTrustlyPayout(){
        try {
            // Any exception in this chain, including one from a detached fragment, is caught below
            // and only logged, so nothing is shown to the user from here.
            ApiService service = ((MozzartApplication) getActivity().getApplication()).getRestService();
            // The spinner has to be shown first because the field it sets is what the callback
            // receives; the outcome of the enqueued call is handled in TrustlyCallback, not here.
            showSpinner();
            service.makeTrustlyPayout(getResources().getString(R.string.trustly_payout), createPayoutRequest())
                    .enqueue(new TrustlyCallback(getActivity(), getContext(), spinner));

        } catch (Exception e) {
            CrashlyticsWrapper.logException(e);
            e.printStackTrace();
        }
    }

    @OnClick(R.id.skrill_continue)
    public void payoutOnSkrill() {
        // There is no attached-activity check here; navigateTo already ignores the click when no
        // navigation target was captured.
        navigateTo(9);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payout, container, false);
        // Fills every @BindView field from the inflated layout; those fields are null until this
        // runs.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MozzartApplication) getActivity().getApplication()).getApplicationComponent().inject(this);

        // Runs after the injection above because refresh reads userProvider; passing null works
        // because refresh never reads its event.
        refresh(null);
        // Hidden when the skrill_payout flag is off, no session is alive, or the user is
        // unverified; short-circuiting means getUser() is only reached for a live session.
        if (!getContext().getResources().getBoolean(R.bool.skrill_payout) || !userProvider.isSessionAlive() || !userProvider.getUser().isUserVerified()) {

            skrill_layout.setVisibility(View.GONE);
            skrll_header.setVisibility(View.GONE);
        }

        // Trustly uses the same session and verification gate but its own payout_button_visible
        // flag.
        if (!getContext().getResources().getBoolean(R.bool.payout_button_visible) || !userProvider.isSessionAlive() || !userProvider.getUser().isUserVerified()) {
            trustlyLayout.setVisibility(View.GONE);
            trustlyHeader.setVisibility(View.GONE);
        }
        // Bank and M-Pesa visibility depend only on resource flags here; for a live session,
        // refresh may already have hidden the bank section.
        if (getContext().getResources().getBoolean(R.bool.bank_payout_disabled)) {
            bankHeader.setVisibility(View.GONE);
            bank_layout.setVisibility(View.GONE);
        }

        if (!getResources().getBoolean(R.bool.mpesa_visible)) {
            mpesaHeader.setVisibility(View.GONE);
            mpesaLayout.setVisibility(View.GONE);
        }
    }


    private void showSpinner(){
        try {
            // If construction throws, spinner keeps its previous dialog, or null before the first
            // attempt.
            spinner = new SpinnerDialog(getActivity());
            spinner.show();
        } catch (Exception e) {
            CrashlyticsWrapper.logException(e);
            e.printStackTrace();
        }
    }

    private TrustlyPayoutRequest createPayoutRequest() {

        // The request is returned even when a step below throws: the exception is logged and the
        // partly filled request goes out.
        TrustlyPayoutRequest paymentRequest = new TrustlyPayoutRequest();
        try {

            paymentRequest.setIp("");
            paymentRequest.setLocale(TrustlyUtil.getLocale());
            paymentRequest.setSuccessUrl(getResources().getString(R.string.trustly_payout_success_url));
            paymentRequest.setFailUrl(getResources().getString(R.string.trustly_payout_fail_url));
            paymentRequest.setCurrencyId(8);

            // The JWT is attached only when there is a user, a live session and an authentication
            // response; otherwise the request carries none from this method.
            if (userProvider.getUser() != null
                    && userProvider.isSessionAlive()
                    && userProvider.getUser().getAuthenticationResponse() != null) {
                paymentRequest.setJwt(userProvider.getUser().getAuthenticationResponse().getJwt());
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
        return paymentRequest;
    }

    private void navigateTo(int tab) {
        if (navigation != null) {
            navigation.navigateToFragment(tab, false, false);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("ACITIVTY_CREATED", "hello");

        try {
            // A host that does not implement UserNavigationInterface raises ClassCastException,
            // which is swallowed and leaves navigation null.
            navigation = (UserNavigationInterface) getActivity();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void refresh(RefreshFragmentEvent event) {

        if (userProvider.isSessionAlive()) {
            // A missing username is filled from the authentication display name.
            if(userProvider.getUser().getUsername() == null) {
                userProvider.getUser().setUsername(userProvider.getUser().getAuthenticationResponse().getDisplayName());
            }
            // && binds before ||, so the bank section is hidden when force_pin_code is neither 1
            // nor 8, or when the non-auth flag is set: a value of 8 with the flag off keeps it
            // visible, and a value of 3 hides it.
            if (getResources().getInteger(R.integer.force_pin_code) != 1 && getResources().getInteger(R.integer.force_pin_code) != 8
                    || getResources().getBoolean(R.bool.am_bank_payout_dissabled_for_nonauth_users)) {
                bank_layout.setVisibility(View.GONE);
                bankHeader.setVisibility(View.GONE);
            }

        }
    }
}
