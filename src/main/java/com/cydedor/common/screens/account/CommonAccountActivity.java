/*
 * Account screen that injects its presenter from the application's common component and asks it
 * for the loyalty balance as soon as the screen is created.
 */
package com.cydedor.common.screens.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cydedor.common.R;
import com.cydedor.common.di.CommonApplicationInjector;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.models.user.LoyaltyBalance;

import javax.inject.Inject;

public class CommonAccountActivity extends RootActivity implements CommonAccountPresenter.View {

    @Inject
    CommonAccountPresenter presenter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_account);
        ((CommonApplicationInjector) getApplicationContext()).getCommonComponent().inject(this);
        presenter.loadLoyaltyBalance();
    }


    public static void launch(final Context context) {
        context.startActivity(new Intent(context, CommonAccountActivity.class));
    }


    @Override
    public void displayLoyaltyBalance(final LoyaltyBalance loyaltyBalance) {

    }
}
