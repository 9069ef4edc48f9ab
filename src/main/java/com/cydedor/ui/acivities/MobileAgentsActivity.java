package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityMobileAgentsBinding;
import com.cydedor.ui.presenters.MobileAgentsPresenter;

import javax.inject.Inject;

/**
 * The mobile agents page: the text the settings give for it, shown as HTML.
 */
public class MobileAgentsActivity extends RootActivity implements MobileAgentsPresenter.View {

    @Inject
    MobileAgentsPresenter presenter;

    private ActivityMobileAgentsBinding binding;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MobileAgentsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMobileAgentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String text = presenter.getText();
        // Null text loads as an empty page instead of passing null. With a null base URL, relative
        // links in the HTML have nothing to resolve against.
        binding.textContent.loadDataWithBaseURL(null, text != null ? text : "", "text/html", "UTF-8", null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is handed to the presenter again on every resume, paired with onPause and
        // onDestroy below.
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
