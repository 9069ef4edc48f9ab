package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityMozzappLoginBinding;
import com.cydedor.ui.acivities.registration.ModularRegistrationActivity;
import com.cydedor.ui.presenters.LoginPresenter;

import javax.inject.Inject;

/**
 * Shown when the app's own chat page is opened without a logged-in user: the login button opens the
 * login screen, the register link the market's registration (a registration screen, or the
 * registration page in the browser), as on the login screen.
 */
public class MozzAppLoginActivity extends RootActivity {

    @Inject
    LoginPresenter presenter;

    private ActivityMozzappLoginBinding binding;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MozzAppLoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMozzappLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.login.setOnClickListener(v -> {
            LoginScreenActivity.launchScreen(this);
            // Finishing here means going back from the login screen does not return to this page.
            finish();
        });
        binding.register.setOnClickListener(v -> register());
    }

    private void register() {
        // The groupation id checks come before hasRegisterV3, so these four ids always get their
        // own screen and never the modular form. Reordering changes which form those users see.
        if (presenter.hasRegistrationActivity()) {
            if (presenter.getGroupationId() == 10) {
                KenyaRegistrationActivity.launchRegistration(this);
            } else if (presenter.getGroupationId() == 8) {
                GermaniaRegistrationActivity.launchRegistration(this);
            } else if (presenter.getGroupationId() == 6) {
                BosnaRegistrationActivity.launchRegistration(this);
            } else if (presenter.getGroupationId() == 3) {
                RomaniaRegistrationActivity.launchRegistration(this);
            } else if (presenter.hasRegisterV3()) {
                ModularRegistrationActivity.launchRegistration(this);
            } else {
                RegisterActivity.launchRegistration(this);
            }
        } else {
            // With no in-app registration, the page opens in the browser. A non-empty URL from the
            // presenter overrides the built-in string for either variant.
            String registrationUrl = presenter.isFbih() ? getString(R.string.registration_url_fbih) : getString(R.string.registration_url);
            if (!TextUtils.isEmpty(presenter.registrationUrl())) {
                registrationUrl = presenter.registrationUrl();
            }
            // startActivity throws ActivityNotFoundException when no app can open the URL. Here
            // that is only logged, and the page still closes below.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(registrationUrl)));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Reached on every branch, so this page is gone once any registration route has started.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
