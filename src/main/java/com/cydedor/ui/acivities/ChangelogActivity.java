package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.update.AbstractConfigUpdateFeature;
import com.cydedor.common.update.ui.DownloadUpdateScreen;
import com.cydedor.databinding.ActivityChangelogBinding;

import javax.inject.Inject;

/**
 * The app's current version, and a check for a newer one: when the update config names a newer
 * version, its download screen opens.
 */
public class ChangelogActivity extends RootActivity {

    @Inject
    AbstractConfigUpdateFeature configUpdateFeature;

    private ActivityChangelogBinding binding;

    public static void launchActivity(Context context) {
        context.startActivity(new Intent(context, ChangelogActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangelogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        // The title is hidden. The up arrow closes the screen in onOptionsItemSelected.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // configUpdateFeature is usable only after the inject call above, so this has to follow
        // it.
        String version = configUpdateFeature.getCurrentVersion().getVersion();
        binding.currentVersion.setText(getString(R.string.current_version_placeholder, version));
        binding.checkNewVersion.setOnClickListener(v -> {
            // The check is started before subscribing to its result. A newer version opens its
            // download screen.
            configUpdateFeature.checkForUpdate();
            configUpdateFeature.getLastConfigUpdate().subscribe(
                    updateConfig -> DownloadUpdateScreen.launch(this, updateConfig),
                    // No newer version (or the check failed): the current one stays.
                    throwable -> Toast.makeText(this, getString(R.string.current_version_placeholder, version), Toast.LENGTH_SHORT).show());
        });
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
