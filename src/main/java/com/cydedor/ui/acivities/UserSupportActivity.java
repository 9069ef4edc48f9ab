package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityUserSupportBinding;
import com.cydedor.ui.presenters.UserSupportPresenter;

import javax.inject.Inject;

/**
 * The support menu: help, the chat (in the markets that have it), the game rules (where the
 * settings give a link), reporting a problem, responsible gambling, the ticket check, the settings
 * and the changelog.
 */
public class UserSupportActivity extends RootActivity implements UserSupportPresenter.View {

    @Inject
    UserSupportPresenter presenter;

    private ActivityUserSupportBinding binding;

    public static void launchActivity(Context context) {
        context.startActivity(new Intent(context, UserSupportActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserSupportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Labels and icons are set here, not in the layout.
        binding.helpButton.setTextAndIcon(getString(R.string.help), R.drawable.ic_help);
        binding.chat.setTextAndIcon(getString(R.string.chat), R.drawable.ic_chat_mozzapp);
        binding.gameRules.setTextAndIcon(getString(R.string.game_rules), R.drawable.ic_rules);
        binding.reportProblemButton.setTextAndIcon(getString(R.string.report_a_problem), R.drawable.ic_info);
        binding.responsibleGambling.setTextAndIcon(getString(R.string.responsible_gambling), R.drawable.ic_info);
        binding.scanBetList.setTextAndIcon(getString(R.string.scan_ticket), R.drawable.ic_scan);
        binding.settings.setTextAndIcon(getString(R.string.settings), R.drawable.ic_settings);
        binding.changelogButton.setTextAndIcon(getString(R.string.changelog), R.drawable.ic_info);

        // Both visibilities are decided once in onCreate; a change in the presenter's answer shows
        // only when the activity is created again.
        binding.chat.setVisibility(presenter.hasDaldario() ? View.VISIBLE : View.GONE);
        binding.gameRules.setVisibility(presenter.hasGameRules() ? View.VISIBLE : View.GONE);

        binding.helpButton.setOnClickListener(v -> presenter.openHelp());
        // The deployment id and domain are read on each click, not when the activity is created.
        binding.chat.setOnClickListener(v -> DaldarioChatActivity.open(this, presenter.getDaldarioDeploymentId(), presenter.getDaldarioDomain()));
        // The URL is read on click; the button is only visible when hasGameRules is true.
        binding.gameRules.setOnClickListener(v -> WebViewActivity.openUrl(this, presenter.getGameRulesUrl(), getString(R.string.game_rules)));
        binding.reportProblemButton.setOnClickListener(v -> ProblemReportingActivity.launch(this));
        binding.responsibleGambling.setOnClickListener(v -> presenter.openResponsibleGambling());
        binding.scanBetList.setOnClickListener(v -> TicketScanActivity.openScanning(this));
        binding.settings.setOnClickListener(v -> SettingsActivity.launchSettings(this));
        binding.changelogButton.setOnClickListener(v -> ChangelogActivity.launchActivity(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter holds this view only between onResume and onPause.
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
    public Context getContext() {
        return this;
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
