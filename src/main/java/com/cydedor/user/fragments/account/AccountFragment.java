/*
 * Shows the signed-in user's account screen: available and reserved balances, the last change
 * time, an optional Omega wallet balance and a collapsible bonus panel, plus buttons that ask the
 * host activity to switch screens. onViewCreated injects the session provider, hides buttons
 * according to resource flags and wires clicks, and onActivityCreated takes the activity as the
 * navigation target. onStart and refresh both call fillData to read current dashboard data into
 * the views. Visibility set in onViewCreated is decided once per view, while balances and bonus
 * are reread on each start or refresh.
 */
package com.cydedor.user.fragments.account;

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

import com.cydedor.Constants;
import com.cydedor.MozzartApplication;
import com.cydedor.RefreshableFragment;
import com.cydedor.backend.domain.interchange.OmegaBalance;
import com.cydedor.backend.domain.interchange.dashboard.BonusInfo;
import com.cydedor.backend.domain.interchange.user.AccountBalance;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.common.R;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.user.UserNavigationInterface;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class  AccountFragment extends RefreshableFragment {

    /**
     * Bonus dates are written as day.month.year.
     */
    private static final SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
    /**
     * Always at least one integer digit and two decimals, e.g. 5.5 becomes 5.50 and 0.456 becomes
     * 0.46, with the decimal separator taken from the default locale.
     */
    private static final DecimalFormat twoDecimalsMoney = new DecimalFormat("#0.00");

    @BindView(R.id.available)
    TextView available;

    @BindView(R.id.reserved)
    TextView reserved;

    @BindView(R.id.lastChange)
    TextView lastChange;

    @BindView(R.id.payin)
    Button payin;

    @BindView(com.cydedor.lucky6.R.id.payout)
    Button payout;

    @BindView(R.id.betting_ticket_overview)
    Button betting_ticket_overview;

    @BindView(R.id.virtual_ticket_overview)
    Button virtual_ticket_overview;

    @BindView(R.id.loto_ticket_overview)
    Button loto_ticket_overview;

    @BindView(R.id.transaction_overview)
    Button transaction_overview;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.casino)
    Button casino;

    @BindView(R.id.omega_wallet)
    View omegaWallet;

    @BindView(R.id.omega_balance)
    TextView omega;

    @BindView(R.id.bonus_overview_button)
    View bonusOverviewButton;

    @BindView(R.id.bonus_holder)
    View bonusHolder;

    @BindView(R.id.bonus_value)
    TextView bonusValue;

    @BindView(R.id.bonus_procent_value)
    TextView bonusProcentValue;

    @BindView(R.id.bonus_expiration_date)
    TextView bonusExpirationDate;

    @BindView(R.id.bonus_bet_value)
    TextView bonusBetValue;

    @OnClick(R.id.bonus_overview_button)
    public void toggleBonusVisibility() {
        // Flips the panel between VISIBLE and GONE; an INVISIBLE panel counts as not visible and
        // becomes VISIBLE.
        if(bonusHolder.getVisibility() == View.VISIBLE){
            bonusHolder.setVisibility(View.GONE);
        }else{
            bonusHolder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Filled by the application component in onViewCreated, so it is null before then.
     */
    @Inject
    UserSessionProvider userSessionProvider;

    /**
     * Stays null if the host activity does not implement UserNavigationInterface; navigateTo then
     * ignores clicks.
     */
    private UserNavigationInterface navigation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_layout, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        ((MozzartApplication) getActivity().getApplication()).getApplicationComponent().inject(this);

        // Because && binds tighter than ||, payin is hidden when show_payin is false, or when
        // game_type is 3 and there is no live session or the user is unverified; getUser is
        // reached only with a live session.
        if(!getResources().getBoolean(R.bool.show_payin) || getResources().getInteger(R.integer.game_type) == 3 && (!userSessionProvider.isSessionAlive()  || !userSessionProvider.getUser().isUserVerified()))
            payin.setVisibility(View.GONE);

        if(!getResources().getBoolean(R.bool.show_omega_account_balance)){
            casino.setVisibility(View.GONE);
            omegaWallet.setVisibility(View.GONE);
        }else{
            if(userSessionProvider.isSessionAlive()) {

                OmegaBalance balance = userSessionProvider.getUser().getDashboardInfo().getOmegaAccountBalance();

                // All three parts must be non-null before the text is built, e.g. a real of 12.5
                // and code EUR give "12.5 eur".
                if(balance != null && balance.getReal() != null && balance.getCurrencyCode() != null)
                    omega.setText(balance.getReal() + " " + balance.getCurrencyCode().toLowerCase());
            }
        }

        name.setText(com.cydedor.R.string.my_account);

        // Each button passes a fixed screen code to navigateTo; only the casino button sets
        // isCasino, and it shares code 3 with the transaction overview.
        betting_ticket_overview.setOnClickListener((v1) -> {
            navigateTo(1, false);
        });

        // Hiding loto does not skip wiring its listener, which stays attached to the hidden
        // button.
        if(!getResources().getBoolean(R.bool.show_loto))
            loto_ticket_overview.setVisibility(View.GONE);
        loto_ticket_overview.setOnClickListener((v1) -> {
            navigateTo(2, false);
        });

        transaction_overview.setOnClickListener((v1) -> {
            navigateTo(3, false);
        });

        payout.setOnClickListener((v1) -> {
            navigateTo(7, false);
        });

        virtual_ticket_overview.setOnClickListener((v1) -> {
            navigateTo(12, false);
        });

        casino.setOnClickListener((v1) -> {
            navigateTo(3, true);
        });

        // With show_nas the payout button, a centre button and three layout blocks are removed,
        // found by id in the root view rather than through bound fields.
        if (getResources().getBoolean(R.bool.show_nas)) {
            payout.setVisibility(View.GONE);
            v.findViewById(R.id.center_vertical_btn_1).setVisibility(View.GONE);
            v.findViewById(R.id.layout_spec1).setVisibility(View.GONE);
            v.findViewById(R.id.layout_spec2).setVisibility(View.GONE);
            v.findViewById(R.id.layout_spec3).setVisibility(View.GONE);
        }

        if (!getActivity().getResources().getBoolean(R.bool.show_virtual_code)
                && !getActivity().getResources().getBoolean(R.bool.show_keno)) {
            v.findViewById(R.id.virtual_ticket_overview).setVisibility(View.GONE);
        }

        payin.setOnClickListener((v1) -> {
            navigateTo(4, false);
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        fillData();
    }

    private void navigateTo(int code, boolean isCasino) {
        // Clicks before onActivityCreated, or with a host that failed the cast, are dropped.
        if(navigation != null)
            navigation.navigateToFragment(code, isCasino, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Log.d("ACITIVTY_CREATED", "hello");
        // A ClassCastException is caught and printed, leaving navigation null instead of crashing
        // the screen.
        try {
            navigation = (UserNavigationInterface) getActivity();
        }catch (ClassCastException ex){
            ex.printStackTrace();
        }
    }

    private void fillData() {
        // Any exception, such as a missing user or dashboard, is printed and ends the update,
        // leaving views set later in this block unchanged.
        try {
            presentBonusinfo(userSessionProvider.getUser().getDashboardInfo().getBonusInfo());

            AccountBalance accountBalance = userSessionProvider.getUser().getDashboardInfo().getAccountBalance();
            available.setText(accountBalance.getBalance().toLowerCase());
            reserved.setText(accountBalance.getReserved().toLowerCase());

            if(getResources().getBoolean(R.bool.show_omega_account_balance)&& userSessionProvider.isSessionAlive()) {
                OmegaBalance balance = userSessionProvider.getUser().getDashboardInfo().getOmegaAccountBalance();
                if(balance != null && balance.getReal() != null && balance.getCurrencyCode() != null)
                    omega.setText(balance.getReal() + " " + balance.getCurrencyCode().toLowerCase());
            }

            // getDateOf is read as epoch milliseconds; a null value throws and is swallowed by the
            // catch below.
            lastChange.setText(Constants.dateMonthYearBraceTime.format(new Date(accountBalance.getDateOf().longValue())));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refresh(RefreshFragmentEvent event) {
        fillData();
    }

    /**
     * Hides both the toggle button and the panel when there is no bonus or its expiry is 0;
     * otherwise fills the panel, reading the expiry as epoch milliseconds.
     */
    public void presentBonusinfo(BonusInfo bonusInfo){
        if(bonusInfo != null) {
            if (bonusInfo.getExpireDate() == 0) {
                //hide holder
                bonusOverviewButton.setVisibility(View.GONE);
                bonusHolder.setVisibility(View.GONE);
            } else {
                String money = " " + getString(com.cydedor.R.string.money_value);
                // Two decimals plus a literal percent sign, e.g. 37.5 gives "37.50%".
                String procent = String.format("%s%%", twoDecimalsMoney.format(bonusInfo.getCompletePercentage()));

                //show holder
                bonusValue.setText(String.format("%s%s (%s)", twoDecimalsMoney.format(bonusInfo.getBonusValue()), money, procent));
                bonusProcentValue.setText(procent);
                // bonusBetValue receives the formatted expiry date and bonusExpirationDate
                // receives the wagering value.
                bonusBetValue.setText(format.format(new Date(bonusInfo.getExpireDate())));
                bonusExpirationDate.setText(twoDecimalsMoney.format(bonusInfo.getWageringValue()));
            }
        }else{
            //hide holder
            bonusOverviewButton.setVisibility(View.GONE);
            bonusHolder.setVisibility(View.GONE);
        }
    }
}
