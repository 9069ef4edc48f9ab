/*
 * Shows a list of deposit methods and hides the sections that this build or the user's state does
 * not offer. Build resources, a flavor integer and several boolean flags, decide visibility once
 * in onViewCreated. refresh adds session-dependent and remote-config checks. Tapping a method
 * passes a fixed integer to the hosting activity's navigation interface, which is picked up in
 * onActivityCreated, while the casino entry opens a banking dialog instead. Sections are only ever
 * hidden here, never shown again.
 */
package com.cydedor.user.fragments.payin;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydedor.BaseActivity;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.RefreshableFragment;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.casino.CasinoLobyActivity;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.user.UserNavigationInterface;
import com.cydedor.util.RemoteConfig;

import javax.inject.Inject;

public class PayinFragment extends RefreshableFragment {

    /**
     * Null until onActivityCreated, and stays null if the activity does not implement the
     * interface; navigateTo then does nothing.
     */
    private UserNavigationInterface navigation;

    @Inject
    UserSessionProvider userProvider;

    @BindView(R.id.intesa_payin_header)
    TextView paymentCardHeader;
    @BindView(R.id.sms_payin_header)
    TextView smsHeader;
    @BindView(R.id.casino_payin_header)
    View casinoHeader;
    @BindView(R.id.trustly_payin_header)
    View trustlyHeader;
    @BindView(R.id.mpesa_payin_header)
    TextView mpesaHeader;

    @BindView(R.id.ipay_payin_header)
    View ipayHeader;
    @BindView(R.id.pekao_payin_header)
    View uplatnica_header;

    @BindView(R.id.sms_payin_layout)
    View smsLayout;

    @BindView(R.id.intesa_payin)
    Button intesaPayin;

    @BindView(R.id.trustly)
    Button trustlyPayin;

    @BindView(R.id.ipay_payin_layout)
    View ipayLayout;

    @BindView(R.id.pekao_payin_layout)
    View uplatnica;

    @BindView(R.id.intesa_payin_layout)
    View intesaLayout;

    @BindView(R.id.casino_payin_layout)
    View casinoLayout;

    @BindView(R.id.trustly_payin_layout)
    View trustlyLayout;

    @BindView(R.id.mpesa_payin_layout)
    View mpesaLayout;


    @OnClick(R.id.pekao_payin)
    public void onClickUplatnica(){
        // The integers given to navigateTo are passed unchanged to navigateToFragment and are not
        // interpreted in this class.
        navigateTo(10);
    }

    @OnClick(R.id.sms_payin)
    public void onClickSMS(){
        navigateTo(5);
    }
    @OnClick(R.id.intesa_payin)
    public void onClickIntesa(){
        navigateTo(6);
    }

    @OnClick(R.id.ipay_payin)
    public void onClickIpay(){
        navigateTo(13);
    }
    @OnClick(R.id.open_casino_banking)
    public void casino(){
        // The cast throws ClassCastException if the hosting activity is not a BaseActivity.
        CasinoLobyActivity.showBankingDialog((BaseActivity)getActivity());
    }

    @OnClick(R.id.trustly)
    public void onClickTrustly(){
        navigateTo(15);
    }

    @OnClick(R.id.mpesa_payin)
    public void onClickMpesa(){
        navigateTo(16);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payin, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MozzartApplication) getActivity().getApplication()).getApplicationComponent().inject(this);

        // Both flags read the same integer resource: flavor 1 keeps the uplatnica and ipay
        // sections, flavor 8 keeps only uplatnica, and any other value hides both.
        boolean serbianPaymentMethodsEnabled = getResources().getInteger(R.integer.flavor) == 1;
        boolean bosnianPaymentMethodsEnabled = getResources().getInteger(R.integer.flavor) == 8;


        if(!serbianPaymentMethodsEnabled && !bosnianPaymentMethodsEnabled){
            uplatnica.setVisibility(View.GONE);
            uplatnica_header.setVisibility(View.GONE);
        }

        if(!serbianPaymentMethodsEnabled){
            ipayLayout.setVisibility(View.GONE);
            ipayHeader.setVisibility(View.GONE);
        }

        if(!getResources().getBoolean(R.bool.casino_banking_enabled)) {
            casinoHeader.setVisibility(View.GONE);
            casinoLayout.setVisibility(View.GONE);
        }

        if (!getResources().getBoolean(R.bool.kenia_trustly)) {
            trustlyHeader.setVisibility(View.GONE);
            trustlyLayout.setVisibility(View.GONE);
        }

        if (!getResources().getBoolean(R.bool.kenia_mpesa_enabled)) {
            mpesaHeader.setVisibility(View.GONE);
            mpesaLayout.setVisibility(View.GONE);
        }

        refresh(null);
    }

    /**
     * Clicks made before onActivityCreated, or when the activity lacks the interface, are ignored;
     * every method passes the same false and true arguments.
     */
    private void navigateTo(int fragment) {
            if (navigation != null) {
                navigation.navigateToFragment(fragment, false, true);
            }
        }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("ACITIVTY_CREATED", "hello");
        try {
            // A ClassCastException is only logged, which leaves navigation null instead of
            // crashing the screen.
            navigation = (UserNavigationInterface) getActivity();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void refresh(RefreshFragmentEvent e) {
        // With no live session none of these checks run, so the SMS and card sections keep
        // whatever visibility they already had.
        if(userProvider.isSessionAlive()) {

            // Fills a missing username from the authentication response's display name, so the
            // user object always carries one after a refresh with a live session.
            if (userProvider.getUser().getUsername() == null) {
                userProvider.getUser().setUsername(userProvider.getUser().getAuthenticationResponse().getDisplayName());
            }

            // Hiding is one-way: a later refresh never makes these sections visible again.
            if (!getResources().getBoolean(R.bool.politest)) {
                smsHeader.setVisibility(View.GONE);
                smsLayout.setVisibility(View.GONE);
            }

            RemoteConfig remoteConfig = new RemoteConfig(getContext());
            // The card section depends on a remote flag that is read again on each refresh.
            if (!remoteConfig.getBoolean("intesa_payin_enabled")) {
                paymentCardHeader.setVisibility(View.GONE);
                intesaLayout.setVisibility(View.GONE);
            }
        }

    }
}
