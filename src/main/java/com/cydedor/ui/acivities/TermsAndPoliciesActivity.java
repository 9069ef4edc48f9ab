package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityTermsAndPoliciesBinding;
import com.cydedor.ui.presenters.TermsAndPoliciesPresenter;

import javax.inject.Inject;

/**
 * The terms of use, the cookie policy and the privacy policy, one entry each; an entry shows only
 * when the settings give it a link, and opens that link in the browser.
 */
public class TermsAndPoliciesActivity extends RootActivity implements TermsAndPoliciesPresenter.View {

    @Inject
    TermsAndPoliciesPresenter presenter;

    private ActivityTermsAndPoliciesBinding binding;

    public static void launchActivity(Context context) {
        context.startActivity(new Intent(context, TermsAndPoliciesActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated first so its toolbar and buttons exist before injection and
        // setup.
        binding = ActivityTermsAndPoliciesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        // Only the up arrow shows in the toolbar, with no title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // All three entries share the same rules icon and differ only in text.
        binding.termsButton.setTextAndIcon(getString(R.string.terms_and_conditions), R.drawable.ic_rules);
        binding.cookiePolicy.setTextAndIcon(getString(R.string.cookie_policy_rule), R.drawable.ic_rules);
        binding.privacyPolicyButton.setTextAndIcon(getString(R.string.privacy_policy), R.drawable.ic_rules);

        // An entry without a link is hidden, so its click listener below never runs.
        binding.termsButton.setVisibility(presenter.hasTerms() ? View.VISIBLE : View.GONE);
        binding.cookiePolicy.setVisibility(presenter.hasCookies() ? View.VISIBLE : View.GONE);
        binding.privacyPolicyButton.setVisibility(presenter.hasPrivacy() ? View.VISIBLE : View.GONE);

        binding.termsButton.setOnClickListener(v -> openLink(presenter.getTermsUrl()));
        binding.cookiePolicy.setOnClickListener(v -> openLink(presenter.getCookieUrl()));
        binding.privacyPolicyButton.setOnClickListener(v -> openLink(presenter.getPrivacyPolicyUrl()));
    }

    private void openLink(String url) {
        // Handed to whatever app handles ACTION_VIEW for the parsed URL.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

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
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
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
